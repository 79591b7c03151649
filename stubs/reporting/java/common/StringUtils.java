/* Stand-in for the embedded reporting library's core event bus, the base of app.util.priority.DefaultPriority (declared nowhere in the tree; see README "Stand-ins"). */
package common;

import app.eventbus.EventSubscriber;
import app.eventbus.Subscription;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/** An event bus: report hands an event to every current subscriber; kind tells the buses apart. */
public class StringUtils {
    public final int kind;
    private final Subject events = PublishSubject.create().toSerialized();

    public StringUtils(int kind) {
        this.kind = kind;
    }

    public void report(Object event) {
        events.onNext(event);
    }

    public Subscription subscribe(EventSubscriber subscriber) {
        return new Subscription(events.subscribe(subscriber::onEvent));
    }
}
