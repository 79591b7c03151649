/*
 * Deferred setup that applies stored options to a DefaultSheetView and schedules its reveal.
 * invoke makes the sheet root invisible and assigns the animator. It then sets the overlay
 * opacity, background, tint, margin, content, header and close button in that order. Last, it adds
 * a one-shot pre-draw listener that runs SheetRevealTask with the listener, callback, animation
 * flag, animator and a SheetUpdater carrying the dismissable flag. The useDefaultBackground flag
 * replaces both the background and the close button with default resources, ignoring the passed
 * ones.
 */
package app.media;

import android.graphics.drawable.Drawable;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.view.OneShotPreDrawListener;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.sso.login.SheetUpdater;
import app.sheet.SheetSlideAnimator;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.core.ErrorCode2;
import app.ui.core.SheetContent;
import app.ui.core.SheetContent2;
import app.ui.core.SheetDialogState;

import com.ixnolor.android.core.application.util.impl.DefaultSheetView;

public final class SheetSetupAction implements Function0 {

    public final DefaultSheetView sheetView;
    public final SheetSlideAnimator sheetState;
    public final float overlayOpacity;
    public final boolean useDefaultBackground;
    public final SheetContent content;
    public final Drawable background;
    public final Integer backgroundTint;
    public final float margin;
    public final SheetContent2 header;
    public final ErrorCode2 closeButton;
    public final boolean dismissable;
    public final SheetDialogState listener;
    public final LazyKoinHolder callback;
    public final boolean animated;

    public SheetSetupAction(
        DefaultSheetView defaultSheetView,
        SheetSlideAnimator sheetSlideAnimator,
        float overlayOpacity,
        boolean useDefaultBackground,
        SheetContent sheetContent,
        Drawable drawable,
        Integer num,
        float dimensionPixelOffset,
        SheetContent2 sheetContent2,
        ErrorCode2 errorCode2,
        boolean z,
        SheetDialogState sheetDialogState,
        LazyKoinHolder lazyKoinHolder,
        boolean z2) {
        this.sheetView = defaultSheetView;
        this.sheetState = sheetSlideAnimator;
        this.overlayOpacity = overlayOpacity;
        this.useDefaultBackground = useDefaultBackground;
        this.content = sheetContent;
        this.background = drawable;
        this.backgroundTint = num;
        this.margin = dimensionPixelOffset;
        this.header = sheetContent2;
        this.closeButton = errorCode2;
        this.dismissable = z;
        this.listener = sheetDialogState;
        this.callback = lazyKoinHolder;
        this.animated = z2;
    }

    @Override
    public final Object invoke() {
        DefaultSheetView defaultSheetView = sheetView;
        ((ConstraintLayout) defaultSheetView.binding.root).setVisibility(4);
        defaultSheetView.animator = sheetState;
        defaultSheetView.setOverlayOpacity(overlayOpacity);
        // The default drawable is loaded with the content view's context, so content must already
        // have a view when this runs.
        Drawable sheetBackground = useDefaultBackground
                ? AppCompatResources.getDrawable(content.getView().getContext(), 2131231404)
                : background;
        defaultSheetView.setSheetBackground(sheetBackground);
        defaultSheetView.setSheetBackgroundTint(backgroundTint);
        defaultSheetView.setMargin(margin);
        defaultSheetView.setContent(content);
        defaultSheetView.setHeader(header);
        defaultSheetView.setCloseButton(useDefaultBackground ? new ErrorCode2(2131231410) : closeButton);
        SheetUpdater sheetUpdater = new SheetUpdater(1, defaultSheetView, dismissable);
        // OneShotPreDrawListener runs the task once, just before the next draw after the views
        // above are laid out, then removes itself.
        OneShotPreDrawListener.add(defaultSheetView, new SheetRevealTask(defaultSheetView, defaultSheetView, listener, callback, animated, sheetState, sheetUpdater));
        return Unit.INSTANCE;
    }
}
