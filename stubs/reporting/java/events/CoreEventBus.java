/* Stand-in for the bug-report library's SDK core event bus (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). The full class: messages.CoreEventBus, eventbus.CoreEventBus and events.CoreEvents are the same bus under the callers' other names, and every instance carries the one stream of core events (app.coreevents.SdkCoreEvent and its kinds). */
package events;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

public class CoreEventBus {
    private static final Subject<Object> EVENTS = PublishSubject.<Object>create().toSerialized();

    public static final CoreEventBus INSTANCE = new CoreEventBus();

    protected CoreEventBus() {
    }

    public static CoreEventBus getInstance() {
        return INSTANCE;
    }

    /** Delivers each event posted from now on to consumer, until the returned subscription is disposed. */
    public final Disposable subscribe(Consumer consumer) {
        return EVENTS.subscribe(consumer);
    }

    public static void post(Object event) {
        EVENTS.onNext(event);
    }

    /** The second argument is the caller's flag; the stand-in delivers every event the same way. */
    public static void post(Object event, boolean flag) {
        post(event);
    }
}
