/*
 * Holds one banner's runtime links and the snapshot used to show it again. Its state record starts
 * with a random id and an empty message. captureState copies a closing BannerView's id, icon,
 * message, dismiss-button visibility, root visibility and remaining time into that record.
 * ViewLifecycleObserver reads the record on resume to decide whether to show the banner again.
 */
package app.banner;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function1;

import app.media.DependencyLookup;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;


import android.view.View;

import kotlin.LazyThreadSafetyMode;

import java.lang.ref.WeakReference;
import java.util.UUID;

public final class BannerPresenter implements KoinComponent {
    /**
     * Invoked with the BannerView after the closing runnable detaches it.
     */
    public Function1 callback;
    public int elapsedMillis;
    /**
     * Cancelled by BannerView.dismiss before the exit animation starts.
     */
    public Job dismissJob;
    public ViewLifecycleObserver lifecycleObserver;
    public final Object settingsEventHolder = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLookup(9, this));
    public final FallbackStreamWrapper state;
    public WeakReference hostRef;

    public BannerPresenter() {
        FallbackStreamWrapper fallbackStreamWrapper = new FallbackStreamWrapper();
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        fallbackStreamWrapper.primary = uuid;
        fallbackStreamWrapper.cached = "";
        fallbackStreamWrapper.lastState = 5L;
        this.state = fallbackStreamWrapper;
    }

    public final void captureState(BannerView bannerView) {
        String id = bannerView.getBannerId();
        FallbackStreamWrapper fallbackStreamWrapper = this.state;
        fallbackStreamWrapper.primary = id;
        fallbackStreamWrapper.fallback = bannerView.getIconResId();
        CharSequence message = bannerView.getMessage();
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        fallbackStreamWrapper.cached = message;
        fallbackStreamWrapper.isClosed = bannerView.getBinding().dismissButton.getVisibility() == 0;
        View view = bannerView.getBinding().root;
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        fallbackStreamWrapper.usePrimary = view.getVisibility() == 0;
        Long duration = bannerView.getDuration();
        // Remaining time is the banner's duration minus elapsedMillis, for example 5000 - 1200 =
        // 3800; with no duration it stays null. Visibility is read as it is at call time, so the
        // closing runnable, which hides the view first, records usePrimary as false.
        fallbackStreamWrapper.lastState = duration != null ? Long.valueOf(duration.longValue() - ((long) this.elapsedMillis)) : null;
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
