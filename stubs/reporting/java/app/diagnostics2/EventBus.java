/* Stand-in for the bug-report library's v3 session sync event bus (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.continuation.SessionReplayManager2 subscribes to it for the session sync results (app.sync.SyncResult). */
package app.diagnostics2;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

public final class EventBus {
    public static final EventBus INSTANCE = new EventBus();

    private final Subject<Object> events = PublishSubject.<Object>create().toSerialized();

    private EventBus() {
    }

    /** Delivers each event posted from now on to consumer, until the returned subscription is disposed. */
    public final Disposable subscribe(Consumer consumer) {
        return new Subscription(events.subscribe(consumer));
    }

    public final void post(Object event) {
        events.onNext(event);
    }

    /**
     * A subscription held in an AtomicReference, the form RxJava's DisposableHelper disposes
     * (SessionTask2 disposes it that way): disposing it disposes the observer it holds.
     */
    static final class Subscription extends AtomicReference<Disposable> implements Disposable {
        Subscription(Disposable observer) {
            super(observer);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }
}
