/* Stand-in for the bug-report library's v3 session sync event bus (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.continuation.SessionReplayManager2 subscribes to it for the session sync results (app.sync.SyncResult). */
package app.diagnostics2;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

public final class EventBus {
    public static final EventBus INSTANCE = new EventBus();

    private final Subject<Object> events = PublishSubject.<Object>create().toSerialized();

    private EventBus() {
    }

    /** Delivers each event posted from now on to consumer, until the returned subscription is disposed. */
    public final Disposable subscribe(Consumer consumer) {
        return events.subscribe(consumer);
    }

    public final void post(Object event) {
        events.onNext(event);
    }
}
