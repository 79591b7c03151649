/*
 * Error placeholder with an optional image, label and retry button, each shown or removed from
 * layout according to its content. Setting imageResId, labelText or buttonTitle updates both the
 * stored value and the matching child, and null hides it. The setShow methods only toggle
 * visibility and keep the content. The constructor inflates the layout, requires all three
 * children and applies an initial state.
 */
package app.ui.player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ActionBinding;
import app.survey.ui.ClickListener;

import androidx.viewbinding.ViewBindings;

import com.ixnolor.android.application.R;

import kotlin.jvm.functions.Function0;

public final class RetryErrorView extends ConstraintLayout {
    public static final int $stable = 0;
    public final ActionBinding binding;
    public Function0 buttonAction;
    public String buttonTitle;
    public Integer imageResId;
    public String labelText;
    public boolean showButton;
    public boolean showImage;
    public boolean showText;

    public RetryErrorView(Context context) {
        super(context, null, 0, 0);
        // Inflated with attachToRoot false and then added, so view is the layout's own root rather
        // than this container.
        View view = LayoutInflater.from(context).inflate(R.layout.error_view_empty, this, false);
        this.addView(view);
        // missingId always holds the id being looked up, so a failure names the first absent
        // child. For example, a layout with buttonRetry but no errorTitle throws "Missing required
        // view with ID: …:id/errorTitle".
        int missingId = R.id.buttonRetry;
        Button retryButton = (Button) ViewBindings.findChildViewById(view, R.id.buttonRetry);
        if (retryButton != null) {
            missingId = R.id.errorTitle;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.errorTitle);
            if (titleView != null) {
                missingId = R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                if (imageView != null) {
                    ActionBinding binding = new ActionBinding((ConstraintLayout) view, retryButton, titleView, imageView, 0);
                    this.binding = binding;
                    this.showImage = true;
                    this.showText = true;
                    this.labelText = "";

                    // imageResId is still null, so updateImage clears the drawable and hides the
                    // image, and the two setShowImage calls end with it hidden too. labelText is
                    // "", so an empty label stays visible, and buttonTitle is null, so
                    // updateButton hides the button.
                    this.updateImage();
                    this.setShowImage(true);
                    this.setShowImage(false);

                    String text = this.labelText;
                    if (text != null) {
                        this.setShowText(true);
                        this.getTextView().setText(text);
                    } else {
                        this.setShowText(false);
                        this.getTextView().setText((CharSequence) "");
                    }

                    this.updateButton();

                    // This ClickListener is app.survey.ui.ClickListener, because the single-type
                    // import takes precedence over the same-named class in this package.
                    this.getRetryButton().setOnClickListener(new ClickListener(28, this));

                    return;
                }
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private final ImageView getImageView() {
        ImageView imageView = (ImageView) this.binding.badge;

        return imageView;
    }

    private final Button getRetryButton() {
        Button button = (Button) this.binding.content;

        return button;
    }

    private final TextView getTextView() {
        TextView textView = (TextView) this.binding.icon;

        return textView;
    }

    public final Function0 getButtonAction() {
        return this.buttonAction;
    }

    public final String getButtonTitle() {
        return this.buttonTitle;
    }

    public final Integer getImageResId() {
        return this.imageResId;
    }

    public final String getLabelText() {
        return this.labelText;
    }

    public final boolean getShowButton() {
        return this.showButton;
    }

    public final boolean getShowImage() {
        return this.showImage;
    }

    public final boolean getShowText() {
        return this.showText;
    }

    /**
     * Only alpha changes, so the view keeps its visibility and layout space.
     */
    public final void hideInstantly() {
        this.setAlpha(0.0F);
    }

    public final void updateImage() {
        Integer num = this.imageResId;
        if (num != null) {
            int imageRes = num;
            this.setShowImage(true);
            this.getImageView().setImageResource(imageRes);
        } else {
            this.getImageView().setImageDrawable(null);
            this.setShowImage(false);
        }
    }

    /**
     * Applies the setButtonTitle rule again to the stored title.
     */
    public final void updateButton() {
        if (this.buttonTitle != null) {
            this.setShowButton(true);
            this.getRetryButton().setText(this.buttonTitle);
        } else {
            this.setShowButton(false);
            this.getRetryButton().setText((CharSequence) "");
        }
    }

    public final void setButtonAction(Function0 action) {
        this.buttonAction = action;
    }

    /**
     * A null title hides the button and empties its text; any other string, including "", shows
     * it.
     */
    public final void setButtonTitle(String title) {
        this.buttonTitle = title;
        if (title != null) {
            this.setShowButton(true);
            this.getRetryButton().setText(title);
        } else {
            this.setShowButton(false);
            this.getRetryButton().setText((CharSequence) "");
        }

    }

    public final void setImageResId(Integer resId) {
        this.imageResId = resId;
        if (resId != null) {
            int imageRes = resId;
            this.setShowImage(true);
            this.getImageView().setImageResource(imageRes);
        } else {
            this.getImageView().setImageDrawable(null);
            this.setShowImage(false);
        }

    }

    /**
     * Null hides the label, while "" shows an empty one.
     */
    public final void setLabelText(String text) {
        this.labelText = text;
        if (text != null) {
            this.setShowText(true);
            this.getTextView().setText(text);
        } else {
            this.setShowText(false);
            this.getTextView().setText((CharSequence) "");
        }

    }

    /**
     * False sets View.GONE, so the hidden button takes no layout space; showButton records the
     * choice.
     */
    public final void setShowButton(boolean show) {
        this.showButton = show;
        this.getRetryButton().setVisibility(show ? 0 : 8);
    }

    public final void setShowImage(boolean show) {
        this.showImage = show;
        this.getImageView().setVisibility(show ? 0 : 8);
    }

    public final void setShowText(boolean show) {
        this.showText = show;
        this.getTextView().setVisibility(show ? 0 : 8);
    }
}
