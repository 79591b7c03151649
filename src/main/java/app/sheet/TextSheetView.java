/*
 * Sheet content that renders a text block as HTML once attached. The constructor inflates the
 * layout and shows either the placeholder text or, when the placeholder is blank, an animated
 * image in its place. attach resolves an HtmlLoader lazily and loads content into the text view
 * within the lifecycle scope found on the view tree.
 */
package app.sheet;

import kotlin.text.StringsKt;

import app.media.HtmlLoader;
import app.ui.core.SheetContent;
import app.ui.core.SheetView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;


import app.media.DependencyLookup;

import app.screens.ScreenFactory;

import app.ui.player.LinkClickMovementMethod;

import app.support.ErrorHandler;

import app.login.LayoutChangeHandler;

import app.binding.ProgressLabelBinding;

import androidx.viewbinding.ViewBindings;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;



import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

public final class TextSheetView
implements SheetContent,
KoinComponent {
    public final ProgressLabelBinding binding;
    public final CharSequence content;
    public final boolean collapsible;
    public final FrameLayout root;
    public final boolean showPlaceholder;
    public final Object viewModel;

    // Bit 8 of defaultsMask clears the placeholder, bit 0x10 makes the text collapsible
    public TextSheetView(CharSequence content, Context context, CharSequence placeholder, boolean collapsible, int defaultsMask) {
        // For example, a mask of 0x18 ignores both the placeholder and collapsible arguments, so
        // the image shows and collapsible is true.
        if ((defaultsMask & 8) != 0) {
            placeholder = "";
        }
        collapsible = (defaultsMask & 0x10) != 0 ? true : collapsible;
        this.content = content;
        // showPlaceholder is final and set true here, so attach takes its HTML path.
        this.showPlaceholder = true;
        this.collapsible = collapsible;
        this.viewModel = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLookup(24, this));
        View view = LayoutInflater.from(context).inflate(2131558773, null, false);
        // missingId tracks the view being looked up, so a missing image or text view throws with
        // that view's resource name.
        int missingId = 2131362734;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362734);
        if (imageView != null) {
            missingId = 2131363271;
            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363271);
            if (textView != null) {
                FrameLayout layout = (FrameLayout) view;
                this.binding = new ProgressLabelBinding(layout, imageView, textView, 8, false);
                // isBlank treats whitespace-only text like empty text, so a placeholder made of
                // spaces also hides the text view and shows the image.
                boolean blank = StringsKt.isBlank(placeholder);
                this.root = layout;
                textView.setText(placeholder);
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, and the text view and image
                // view always get opposite values.
                textView.setVisibility(!blank ? 0 : 8);
                textView.setMovementMethod(new LinkClickMovementMethod());
                imageView.setVisibility(blank ? 0 : 8);
                // Only the image that is shown has its drawable animation started.
                if (blank) {
                    Drawable drawable = imageView.getDrawable();
                    ErrorHandler.startDrawableAnimation(drawable);
                }
                textView.addOnLayoutChangeListener(new LayoutChangeHandler(3, this));
                return;
            }
        }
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
    public void attach(SheetView defaultSheetView) {
        if (this.showPlaceholder) {
            // The first attach resolves the HtmlLoader once under the lazy's lock, and later calls
            // reuse it.
            HtmlLoader textSource = (HtmlLoader) ((Lazy) this.viewModel).getValue();
            // content becomes a plain String, so any spans on a styled CharSequence do not reach
            // the HTML load.
            String text = this.content.toString();
            AppCompatTextView appCompatTextView = (AppCompatTextView) this.binding.progressBar;
            LifecycleOwner owner = ViewTreeLifecycleOwner.get(this.root);
            // When neither the root nor its ancestors have a LifecycleOwner, nothing is loaded and
            // the text view keeps its placeholder.
            if (owner != null) {
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(owner);
                int kind = 8;
                ScreenFactory onBound = new ScreenFactory(kind, this);
                int flags = 32;
                // The load is tied to the owner's lifecycle scope, and collapsible and the
                // ScreenFactory are passed along with the text.
                textSource.setHtml(text, appCompatTextView, this.collapsible, scope, onBound, null);
            }
        } else {
            ((AppCompatTextView) this.binding.progressBar).setText(this.content);
        }
    }
}
