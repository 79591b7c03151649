/*
 * Base class for admin screens. It passes the layout id to AppBaseFragment and sets the window
 * status bar color once the view exists. On every resume it hides an AppRatingPrompter resolved
 * from the Koin scope; the first resume resolves the prompter and later resumes reuse it.
 */
package app.admin.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

import app.fragments.AppBaseFragment;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import app.media.AppRatingPrompter;

public abstract class AdminBaseFragment extends AppBaseFragment {
    /**
     * Created in SYNCHRONIZED mode and read as a Lazy in onResume, so it must stay a Lazy of
     * AppRatingPrompter.
     */
    public final Object binding = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            () -> org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppRatingPrompter.class), null, null));

    public AdminBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Does nothing when the fragment has no activity or the activity has no window, so calling it
     * before attach or after detach is harmless. Passing true selects the first color resource and
     * false selects the second.
     */
    public final void applyStatusBarColor(boolean showBackground) {
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                window.setStatusBarColor(showBackground ? ContextCompat.getColor(window.getContext(), 2131100530) : ContextCompat.getColor(window.getContext(), 2131099677));
            }
        }
    }

    @Override
    public final void onResume() {
        // Super runs first. The first getValue here resolves the prompter under the Lazy's lock.
        // The method is final, so a subclass cannot skip hiding the prompter.
        super.onResume();
        ((AppRatingPrompter) ((Lazy) this.binding).getValue()).setHidden(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // This runs after super, so every admin screen starts with the false status bar color. A
        // subclass can call applyStatusBarColor(true) later to switch it.
        applyStatusBarColor(false);
    }
}
