/* Stand-in for the incidents event bus (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the termination migration (app.continuation.SwitchContinuation kinds 7 and 9)
 * posts an IncidentMigratedEvent for each incident it stores; subscribers get the events posted after they subscribe. */
package app.events;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

public final class IncidentEvents {
    public static final IncidentEvents INSTANCE = new IncidentEvents();

    private final Subject<Object> events = PublishSubject.create().toSerialized();

    private IncidentEvents() {
    }

    public Disposable subscribe(Consumer<Object> consumer) {
        return events.subscribe(consumer);
    }

    public void post(Object event) {
        events.onNext(event);
    }
}
