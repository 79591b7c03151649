/*
 * A FrameLayout that inflates the banner layout and exposes its icon, message, dismiss button and
 * visibility through setters, along with a duration and a random id. A BannerPresenter must be
 * attached for dismiss to do anything. dismiss cancels the presenter's job, slides the content out
 * and hands off to BannerTransitionRunnable, which detaches this view and snapshots its state
 * through the getters here.
 */
package app.banner;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

import app.ui.core.SettingsEvent;

import app.binding.ViewBannerBinding;

import app.media.AppRatingPrompter;
import app.media.DeferredAction;

import com.ixnolor.android.R;

import surveys.ErrorLogger;

import app.device.DeviceUtils;

import kotlin.Lazy;

import androidx.viewbinding.ViewBindings;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.UUID;

public final class BannerView extends FrameLayout implements SettingsEvent {
    public final ViewBannerBinding binding;
    public Long duration;
    public String id;
    public Integer iconResId;
    public BannerPresenter presenter;

    public BannerView(Activity activity) {
        super(activity, (AttributeSet) null, 0);
        // attachToRoot is false, so the inflated layout is added explicitly by the addView call
        // that follows.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.view_banner, this, false);
        addView(inflate);
        // i tracks the lookup in progress, so the exception names the first missing child.
        int i = R.id.notificationDismissButton;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.notificationDismissButton);
        if (appCompatImageView != null) {
            i = R.id.notificationIcon;
            AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.notificationIcon);
            if (iconView != null) {
                i = R.id.notificationLayout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.notificationLayout);
                if (constraintLayout != null) {
                    i = R.id.notificationText;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.notificationText);
                    if (appCompatTextView != null) {
                        this.binding = new ViewBannerBinding((FrameLayout) inflate, appCompatImageView, iconView, constraintLayout, appCompatTextView);
                        String uuid = UUID.randomUUID().toString();
                        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                        // Each banner starts with a fresh random id, which setId can replace.
                        this.id = uuid;
                        // Starts hidden; the slide-in runnable makes it visible.
                        setShowing(false);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public final void dismiss() {
        BannerPresenter bannerPresenter = this.presenter;
        // With no presenter attached, dismiss does nothing at all, not even hide the banner.
        if (bannerPresenter != null) {
            Job job = bannerPresenter.dismissJob;
            if (job != null) {
                job.cancel(null);
            }
            // Slides out by one width in the locale's direction over 300 ms; the closing
            // BannerTransitionRunnable, built with the view-first constructor, runs at the end.
            getBinding().root.animate().translationX((DeviceUtils.isRtlLocale() ? -1.0f : 1.0f) * ((float) getBinding().root.getWidth())).setDuration(300).withEndAction(new BannerTransitionRunnable(this, bannerPresenter)).start();
            AppRatingPrompter settingsEventHolder = (AppRatingPrompter) ((Lazy) bannerPresenter.settingsEventHolder).getValue();
            ((AppRatingPrompter) settingsEventHolder).getClass();
            // The AppRatingPrompter is resolved from the presenter's lazy on the first dismiss and
            // reused after that.
            ErrorLogger.post(new DeferredAction(0, (AppRatingPrompter) settingsEventHolder, false));
        }
    }

    public final ViewBannerBinding getBinding() {
        return this.binding;
    }

    /**
     * Total display time, or null for a banner without one; captureState subtracts the elapsed
     * time from it.
     */
    public Long getDuration() {
        return this.duration;
    }

    public Integer getIconResId() {
        return this.iconResId;
    }

    public String getBannerId() {
        return this.id;
    }

    public CharSequence getMessage() {
        // Reads the message view's current text rather than a stored copy, so a snapshot gets
        // whatever was last set.
        CharSequence text = this.binding.message.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        return text;
    }

    public final BannerPresenter getPresenter() {
        return this.presenter;
    }

    public void setDismissable(boolean dismissable) {
        View view = this.binding.dismissButton;
        Intrinsics.checkNotNullExpressionValue(view, "notificationDismissButton");
        // Controls only the dismiss button's visibility, which captureState saves as isClosed.
        view.setVisibility(dismissable ? 0 : 8);
    }

    public void setDuration(Long l) {
        this.duration = l;
    }

    public void setIconResId(Integer num) {
        this.iconResId = num;
        ViewBannerBinding bannerBinding = this.binding;
        if (num == null) {
            // A null clears the icon image; the stored iconResId is updated in both cases.
            bannerBinding.icon.setImageDrawable((Drawable) null);
        } else {
            bannerBinding.icon.setImageResource(num.intValue());
        }
    }

    public void setId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.id = str;
    }

    public void setMessage(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "value");
        this.binding.message.setText(charSequence);
    }

    public final void setPresenter(BannerPresenter bannerPresenter) {
        this.presenter = bannerPresenter;
    }

    /**
     * Toggles the binding root, not this FrameLayout itself; captureState reads that same root to
     * fill usePrimary.
     */
    public void setShowing(boolean showing) {
        View view = this.binding.root;
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        view.setVisibility(showing ? 0 : 8);
    }
}
