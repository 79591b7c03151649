/*
 * Runs one of two banner transitions, chosen by which constructor is used. The (presenter, view)
 * constructor slides the banner in. The (view, presenter) constructor finishes a close once
 * BannerView.dismiss's exit animation ends: it hides the view, removes it from the hosting
 * activity's content frame, snapshots its state into the presenter, invokes the presenter's
 * callback and replaces the root's click listener.
 */
package app.banner;

import kotlin.jvm.internal.Intrinsics;

import app.device.DeviceUtils;

import kotlin.jvm.functions.Function1;

import app.events.ClickListener;

import fragments.TaskRunnable;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class BannerTransitionRunnable implements Runnable {
    // 0 slides the banner in; any other value slides it out and detaches it.
    public final int mode;
    public final BannerPresenter presenter;
    public final BannerView view;

    public BannerTransitionRunnable(BannerPresenter bannerPresenter, BannerView bannerView) {
        this.mode = 0;
        this.presenter = bannerPresenter;
        this.view = bannerView;
    }

    @Override
    public final void run() {
        Activity activity;
        ViewGroup viewGroup;
        switch (this.mode) {
            case 0:
                BannerPresenter bannerPresenter = this.presenter;
                // getClass() throws NullPointerException here if no presenter was given.
                bannerPresenter.getClass();
                BannerView bannerView = this.view;
                // Starts one width off-screen, to the right for left-to-right locales and to the
                // left for RTL; for example a 1080 px wide root starts at 1080 or -1080.
                bannerView.getBinding().root.setTranslationX((DeviceUtils.isRtlLocale() ? -1.0f : 1.0f) * ((float) bannerView.getBinding().root.getWidth()));
                bannerView.setShowing(true);
                // Slides to 0 over 300 ms, then runs a TaskRunnable holding the presenter and
                // view.
                bannerView.getBinding().root.animate().translationX(0.0f).setDuration(300).withEndAction(new TaskRunnable(bannerPresenter, bannerView)).start();
                return;
            default:
                BannerView closingView = this.view;
                // Hidden before captureState runs, so the snapshot records the banner as not
                // showing.
                closingView.setShowing(false);
                Context context = closingView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                BannerPresenter closingPresenter = this.presenter;
                closingPresenter.getClass();
                // Unwrap the context until the hosting activity is found.
                while (true) {
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        break;
                    } else if (context instanceof ContextWrapper) {
                        context = ((ContextWrapper) context).getBaseContext();
                    } else {
                        // A context that is neither an Activity nor a ContextWrapper ends the
                        // search with no activity, and the removal below is skipped.
                        activity = null;
                        break;
                    }
                }
                // Removes the banner from the FrameLayout found under a fixed view id in the
                // activity, only when both the activity and that view exist.
                if (!(activity == null || (viewGroup = (FrameLayout) activity.findViewById(16908290)) == null)) {
                    viewGroup.removeView(closingView);
                }
                closingPresenter.captureState(closingView);
                Function1 callback = closingPresenter.callback;
                if (callback != null) {
                    callback.invoke(closingView);
                }
                // Replaces the root's click listener after closing, so the previous handler no
                // longer receives taps.
                closingView.getBinding().root.setOnClickListener(new ClickListener(0));
                return;
        }
    }

    public BannerTransitionRunnable(BannerView bannerView, BannerPresenter bannerPresenter) {
        this.mode = 1;
        this.view = bannerView;
        this.presenter = bannerPresenter;
    }
}
