package viewtools;

import android.view.View;

/** Lays out and redraws a view after its content changed (TaskRunnable kind 0). */
public final class ViewHierarchyUtils {
    private ViewHierarchyUtils() {
    }

    public static void refresh(View view) {
        if (view != null) {
            view.requestLayout();
            view.invalidate();
        }
    }
}
