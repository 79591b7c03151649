package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Lookups used by the generated binding classes.
 */
public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Like findViewById, but skips the root view itself: only its children (and their
     * descendants) are searched.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        final ViewGroup rootViewGroup = (ViewGroup) rootView;
        final int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final T view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
