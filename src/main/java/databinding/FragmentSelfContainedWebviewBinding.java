/*
 * Keeps six views in final @NonNull fields, set once by the constructor in argument order; getRoot
 * returns the outer FrameLayout so ViewProvider callers reach the whole layout.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.ixnolor.android.core.application.util.view.SpinnerWithMessage;

import ui.view.ViewProvider;

/**
 * Binding of the self-contained web view screen: the navigate-out button and its wrapper, the
 * loading spinner with its message and wrapper, and the snackbar margin. Built by
 * app.ui.webview.SelfContainedWebviewBinder.
 */
public final class FragmentSelfContainedWebviewBinding implements ViewProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final Button buttonNavigateOut;

    @NonNull
    public final FrameLayout buttonWrapper;

    /**
     * One SpinnerWithMessage field covers spinner and text alike; the binding holds no separate
     * TextView for the message.
     */
    @NonNull
    public final SpinnerWithMessage message;

    @NonNull
    public final FrameLayout progressBarWrapper;

    @NonNull
    public final FrameLayout verticalSnackbarMargin;

    /**
     * buttonWrapper, progressBarWrapper and verticalSnackbarMargin share the FrameLayout type, so
     * swapped arguments compile and only show up as wrong views at run time.
     */
    public FragmentSelfContainedWebviewBinding(@NonNull FrameLayout root, @NonNull Button buttonNavigateOut,
        @NonNull FrameLayout buttonWrapper, @NonNull SpinnerWithMessage message,
        @NonNull FrameLayout progressBarWrapper, @NonNull FrameLayout verticalSnackbarMargin) {
        this.root = root;
        this.buttonNavigateOut = buttonNavigateOut;
        this.buttonWrapper = buttonWrapper;
        this.message = message;
        this.progressBarWrapper = progressBarWrapper;
        this.verticalSnackbarMargin = verticalSnackbarMargin;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
