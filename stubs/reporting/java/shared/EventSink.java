/* Stand-in for part of the embedded reporting library's core: an event bus (declared nowhere in the tree; see README
 * "Stand-ins"). emit hands each event to the subscribers of events. */
package shared;

import io.reactivex.rxjava3.subjects.PublishSubject;

public class EventSink {
    public final PublishSubject<Object> events = PublishSubject.create();

    public void emit(Object event) {
        events.onNext(event);
    }
}
