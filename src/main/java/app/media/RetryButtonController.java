/*
 * Drives a screen's loading feedback through three optional RetryErrorViews (reload, primary and
 * retry) and an optional SwipeRefreshLayout. The constructor titles the primary and retry buttons
 * and wires their actions. load combines four streams (refresh params, count, loading flag and
 * error) with combineLatest and passes each combination to RefreshCallback, which shows at most
 * one view and sets the spinner. The subscription is added to the supplied CompositeDisposable,
 * and loadingStates records per stateKey whether the reload view is shown.
 */
package app.media;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import app.action.ActionRunner;
import app.action.MessageSaver;
import app.collections.CommonUtils;
import app.courselist.CourseListCommand;
import app.html.ResultWrapper;
import app.rx3.RxStream;
import app.rx3.SourceOperators;
import app.ui.player.RetryErrorView;
import kotlin.Lazy;
import app.network.MaintenanceError;
import kotlin.Pair;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class RetryButtonController implements KoinComponent, app.ui.impl.ViewsHandler {
    /**
     * An optional hook that RefreshCallback calls with each combined state before it updates the
     * views.
     */
    public Function4 onRefresh;
    public final RetryErrorView reloadButton;
    public final RetryErrorView primaryButton;
    public final RetryErrorView retryButton;
    public final SwipeRefreshLayout refreshLayout;
    public final CompositeDisposable disposables;
    /**
     * Built lazily with synchronized initialization on first access.
     */
    public final Object stepUpCoordinator;
    public final Lazy lazyPrimaryState;
    public final Lazy lazySecondaryState;
    /**
     * Both are PublishSubjects, so subscribers see only the events emitted after they subscribe.
     */
    public final PublishSubject subject;
    public final PublishSubject emptyViewClicks;
    /**
     * Maps a state key to whether the reload view is shown for it; it starts with key 1 set to
     * false.
     */
    public final LinkedHashMap loadingStates;
    /**
     * The key under which RefreshCallback reads and writes loadingStates.
     */
    public int stateKey;

    public RetryButtonController(RetryErrorView emptyOrErrorView, RetryErrorView emptyOrErrorView2, RetryErrorView emptyOrErrorView3, SwipeRefreshLayout swipeRefreshLayout, String str, CompositeDisposable compositeDisposable) {
        Intrinsics.checkNotNullParameter(compositeDisposable, "disposable");
        this.reloadButton = emptyOrErrorView;
        this.primaryButton = emptyOrErrorView2;
        this.retryButton = emptyOrErrorView3;
        this.refreshLayout = swipeRefreshLayout;
        this.disposables = compositeDisposable;
        this.stepUpCoordinator = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLookup(2, this));
        this.lazyPrimaryState = kotlin.LazyKt.lazy(new RefreshOrEmptyProvider(this, 0));
        this.lazySecondaryState = kotlin.LazyKt.lazy(new RefreshOrEmptyProvider(this, 1));
        this.subject = PublishSubject.create();
        this.emptyViewClicks = PublishSubject.create();
        this.loadingStates = CommonUtils.linkedMapOf(new Pair(1, Boolean.FALSE));
        this.stateKey = 1;
        // Every view is optional, so each setup step checks for null.
        if (!(emptyOrErrorView2 == null)) {
            emptyOrErrorView2.setButtonTitle(str);
        }
        if (!(emptyOrErrorView2 == null)) {
            emptyOrErrorView2.setButtonAction(new CourseListCommand(0, this, RetryButtonController.class, "reload", "reload()V", 0, 8));
        }
        WeakReference weakReference = new WeakReference(this);
        if (!(emptyOrErrorView3 == null)) {
            Context context = emptyOrErrorView3.getContext();
            // Without a Context the retry button gets a null title.
            emptyOrErrorView3.setButtonTitle(context == null ? null : context.getString(2131887234));
        }
        if (!(emptyOrErrorView3 == null)) {
            emptyOrErrorView3.setButtonAction(new ActionRunner(this, 26, weakReference));
        }
    }

    public RetryButtonController(RetryErrorView emptyOrErrorView, RetryErrorView emptyOrErrorView2, RetryErrorView emptyOrErrorView3, SwipeRefreshLayout swipeRefreshLayout, String str, CompositeDisposable compositeDisposable, int mask) {
        // Bit 1 of mask drops the reload view and bit 4 drops the retry view; the other arguments
        // are always passed through as given.
        this((mask & 1) != 0 ? null : emptyOrErrorView, emptyOrErrorView2, (mask & 4) != 0 ? null : emptyOrErrorView3, swipeRefreshLayout, str, compositeDisposable);
    }

    // True if the throwable, one of its causes or any wrapped exception of a CompositeException is a MaintenanceError
    public static boolean containsNetworkError(Throwable th) {
        // A null throwable gives false, which also ends the recursion through causes.
        if (th != null) {
            boolean z = th instanceof MaintenanceError;
            if (!z) {
                if (!(th instanceof CompositeException)) {
                    Throwable cause = th.getCause();
                    // A cause equal to the throwable itself counts as no cause, so the recursion
                    // stops instead of repeating.
                    return containsNetworkError(cause == null || cause == th ? null : cause);
                }
                List list = ((CompositeException) th).getExceptions();
                Intrinsics.checkNotNullExpressionValue(list, "getExceptions(...)");
                Iterable iterable = (Iterable) list;
                // An empty CompositeException has nothing to match and falls through to false.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        if (containsNetworkError((Throwable) it.next())) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return z;
        }
        return false;
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final void load(RxStream rxStream, RxStream rxStream2, RxStream rxStream3, RxStream rxStream4) {
        // A missing loading stream defaults to a single false, and a missing error stream to a
        // single empty ResultWrapper.
        if (rxStream3 == null) {
            rxStream3 = new RxStream(Observable.just(Boolean.FALSE));
        }
        if (rxStream4 == null) {
            rxStream4 = new RxStream(Observable.just(new ResultWrapper(null)));
        }
        WeakReference weakReference = new WeakReference(this);
        // combineLatest emits only after every source has emitted once; the error stream is
        // started with an empty wrapper so that the first state appears before any error arrives.
        Disposable subscribeDefault = SourceOperators.combineLatest4(rxStream.map(new MessageSaver(24, this)), rxStream2, rxStream3, rxStream4.startWith(new ResultWrapper(null)), new RefreshCallback(weakReference, this)).subscribeDefault();
        CompositeDisposable compositeDisposable = this.disposables;
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(subscribeDefault);
    }

    /**
     * Clicks on the primary view's button (its reload action, CourseListCommand kind 8), without
     * the screens' own reloads that also push into subject.
     */
    public final RxStream emptyViewActions() {
        return app.util2.CoreUtils.observeDefault(this.emptyViewClicks);
    }

    public final RxStream getPrimaryState() {
        // Built on first use by a RefreshOrEmptyProvider and reused afterwards; getSecondaryState
        // works the same way with its own provider.
        return (RxStream) this.lazyPrimaryState.getValue();
    }

    public final RxStream getSecondaryState() {
        return (RxStream) this.lazySecondaryState.getValue();
    }

    /** The name Kotlin callers use for load. */
    public final void bind(RxStream rxStream, RxStream rxStream2, RxStream rxStream3, RxStream rxStream4) {
        load(rxStream, rxStream2, rxStream3, rxStream4);
    }

    public final void stopRefreshing() {
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        if (!(swipeRefreshLayout == null)) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /** Starts the spinner, as stopRefreshing stops it. */
    @Override
    public final void showLoading() {
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        if (!(swipeRefreshLayout == null)) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }
}
