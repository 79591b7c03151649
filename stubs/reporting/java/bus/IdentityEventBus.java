/* Stand-in for the reporting library's identity events bus (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the user identity events posted on it reach every subscriber
 * until its subscription is disposed. */
package bus;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import subscribers.EventSubscriber;

public final class IdentityEventBus {
    public static final IdentityEventBus INSTANCE = new IdentityEventBus();

    private final Subject<Object> events = PublishSubject.<Object>create().toSerialized();

    private IdentityEventBus() {
    }

    public Disposable subscribe(EventSubscriber subscriber) {
        return events.subscribe(subscriber);
    }

    public void post(Object event) {
        events.onNext(event);
    }
}
