/*
 * Shows a sheet when run: it restores the scroll offset, passes the lazily created
 * AppRatingPrompter to a DeferredAction run through MainThreadExecutor, then either slides the
 * sheet in with the animator or shows it at once. In the animated path the result callback reaches
 * the animator wrapped in a SheetUpdaterAdapter; otherwise it is called directly with false.
 */
package app.media;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.sheet.SheetSlideAnimator;
import app.sheet.SheetUpdaterAdapter;
import kotlin.Lazy;
import app.sso.login.SheetUpdater;
import app.ui.core.SheetDialogState;

import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import com.ixnolor.android.core.application.util.impl.ScrollableSheetLayout;
import com.ixnolor.android.core.application.util.impl.SheetNestedScrollView;

import concurrency.MainThreadExecutor;

public final class SheetRevealTask implements Runnable {
    public final View anchorView;
    public final DefaultSheetView sheet;
    public final SheetDialogState scrollState;
    public final LazyKoinHolder stateHolder;
    public final boolean animate;
    public final SheetSlideAnimator animator;
    public final SheetUpdater resultCallback;

    public SheetRevealTask(
            View anchorView,
            DefaultSheetView sheet,
            SheetDialogState scrollState,
            LazyKoinHolder stateHolder,
            boolean animate,
            SheetSlideAnimator animator,
            SheetUpdater resultCallback) {
        this.anchorView = anchorView;
        this.sheet = sheet;
        this.scrollState = scrollState;
        this.stateHolder = stateHolder;
        this.animate = animate;
        this.animator = animator;
        this.resultCallback = resultCallback;
    }

    /**
     * With no saved scrollState the sheet starts at the top, at scroll 0.
     */
    @Override
    public final void run() {
        ((SheetNestedScrollView) sheet.binding.title).setScrollY(
                scrollState != null ? scrollState.getScrollPosition() : 0);
        // The first getValue() creates the object through LazyKoinHolder's lazy; later runs reuse
        // it.
        AppRatingPrompter viewModel =
                (AppRatingPrompter) ((Lazy) stateHolder.lazyComponent).getValue();
        MainThreadExecutor.run(new DeferredAction(0, viewModel, true));

        // Freezing the container's layout and clearing the root's LayoutTransition turn off
        // automatic layout animation, so only the animator moves the views.
        if (animate) {
            ((ScrollableSheetLayout) sheet.binding.footer).setFreezeLayout(true);
            ((ConstraintLayout) sheet.binding.root).setLayoutTransition(null);
            AppCompatImageView thumbnail = (AppCompatImageView) sheet.binding.header;
            ScrollableSheetLayout container = (ScrollableSheetLayout) sheet.binding.footer;
            SheetUpdaterAdapter callback = new SheetUpdaterAdapter(3, resultCallback);
            // Start hidden so the animator can slide the sheet in.
            thumbnail.setAlpha(0.0F);
            sheet.setOverlayOpacity(0.0F);
            // Shifts the container down by its own height, so a 600 px tall container starts 600
            // px below its laid-out place, where the slide begins.
            container.setTranslationY(container.getHeight());
            sheet.setShowing(true);
            animator.slideIn(sheet, thumbnail, container, callback);
            // Returns so resultCallback is not called with false here; in this path it reaches the
            // animator through the adapter.
            return;
        }

        // Without animation the sheet appears at once and the callback gets false right away.
        sheet.setShowing(true);
        resultCallback.accept(false);
    }
}
