/*
 * Builds sheet content that shows a line of text beside an image loaded from a URL, and can mount
 * an optional video player container inside it. The constructor inflates and checks the layout,
 * picks which image view to use and starts the animated icon's drawable. attach then resolves the
 * loader lazily, loads the image into the chosen view and mounts the player. onDismiss switches
 * the current player controls to fullscreen. The image view chosen in the constructor is used by
 * both the layout listener and the later image load.
 */
package app.sheet;

import app.ui.core.SheetContent2;
import app.ui.core.SheetView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.media.DependencyLookup;
import app.media.ResourceLoader;

import app.realm.DispatchFunction;

import eh.ProcessorUtils;

import app.ui.player.VideoPlayerControls;
import app.ui.player.VideoPlayerContainer;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

import androidx.viewbinding.ViewBindings;

import app.support.ErrorHandler;

import app.login.LayoutChangeHandler;

import app.binding.ActionBinding;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;



public final class ImageSheetView
implements SheetContent2,
KoinComponent {
    public final AppCompatImageView iconView;
    public final String imageUrl;
    public final VideoPlayerContainer listener;
    public final ConstraintLayout root;
    public final Object viewModel;
    public final ActionBinding binding;

    public ImageSheetView(String text, String image, VideoPlayerContainer videoPlayerContainer, Context context) {
        this.imageUrl = image;
        this.listener = videoPlayerContainer;
        // Read back as a Lazy in showSheet, so the dependency is only resolved when the sheet
        // is shown.
        this.viewModel = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLookup(23, this));
        // The layout is inflated without a parent, so the layout params of its XML root are not
        // applied; whoever hosts getView() sets them.
        View view = LayoutInflater.from(context).inflate(2131558774, null, false);
        // missingId always holds the ID of the view being looked up next. A null lookup falls
        // through the nested checks to the throw with that ID, and each view that is found
        // advances missingId to the next ID.
        int missingId = 2131362108;
        FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(view, 2131362108);
        if (content != null) {
            missingId = 2131362346;
            // The Flow helper is only checked for presence and is not kept.
            if ((Flow) ViewBindings.findChildViewById(view, 2131362346) != null) {
                missingId = 2131362519;
                AppCompatImageView plainIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362519);
                if (plainIcon != null) {
                    missingId = 2131362530;
                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131362530);
                    if (shapeableImageView != null) {
                        missingId = 2131362734;
                        AppCompatImageView animatedIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362734);
                        if (animatedIcon != null) {
                            missingId = 2131363101;
                            View dividerView = ViewBindings.findChildViewById(view, 2131363101);
                            if (dividerView != null) {
                                missingId = 2131363305;
                                AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363305);
                                if (textView != null) {
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    this.binding = new ActionBinding(layout, content, plainIcon, shapeableImageView, animatedIcon, dividerView, textView);
                                    // A player container shows the image in the shaped view
                                    this.iconView = videoPlayerContainer != null ? shapeableImageView : plainIcon;
                                    this.root = layout;
                                    textView.setText(text);
                                    // The animated icon's drawable is started in the constructor,
                                    // before attach loads the image.
                                    Drawable drawable = animatedIcon.getDrawable();
                                    ErrorHandler.startDrawableAnimation(drawable);
                                    // The layout-change listener goes only on the chosen image
                                    // view, not on both image views.
                                    this.iconView.addOnLayoutChangeListener(new LayoutChangeHandler(2, this));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a required view is absent. getResourceName turns the
        // tracked ID into a readable name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onStateChanged(SheetView sheetView) {
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public View getView() {
        return this.root;
    }

    @Override
    public boolean isSticky() {
        return false;
    }

    @Override
    public void onDismiss() {
        // Only sheets built with a player container touch the player. The controls come from
        // VideoPlayerContainer's current instance, not from the stored container, and nothing
        // happens when there is none.
        if (this.listener != null) {
            VideoPlayerControls controls = VideoPlayerContainer.Companion.getCurrent();
            if (controls != null) {
                controls.setFullscreen(true);
            }
        }
    }

    @Override
    public void attach(SheetView defaultSheetView) {
        // The first attach resolves the synchronized lazy once, and later calls reuse the same
        // ResourceLoader.
        ResourceLoader resourceLoader = (ResourceLoader) ((Lazy) this.viewModel).getValue();
        DispatchFunction onLoaded = new DispatchFunction(10, this);
        AppCompatImageView appCompatImageView = this.iconView;
        int flags = 12;
        // imageUrl is loaded into the view picked in the constructor, so the shaped view is used
        // whenever a player container was supplied.
        ProcessorUtils.loadInto(resourceLoader, this.imageUrl, appCompatImageView, null, onLoaded);
        VideoPlayerContainer container = this.listener;
        if (container != null) {
            // The image load is started before the player is mounted, and the mount into the
            // content FrameLayout repeats on each attach.
            container.attachTo((FrameLayout) this.binding.content);
        }
    }
}
