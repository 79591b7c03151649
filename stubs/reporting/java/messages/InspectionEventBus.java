/* Stand-in for the view-inspection event bus of the embedded reporting library (declared nowhere in the tree; see README
 * "Stand-ins"): each posted outcome goes out on events to whoever subscribed. */
package messages;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

public final class InspectionEventBus {
    private static final InspectionEventBus INSTANCE = new InspectionEventBus();

    public final Subject<Object> events = PublishSubject.create().toSerialized();

    private InspectionEventBus() {
    }

    public static InspectionEventBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        events.onNext(event);
    }
}
