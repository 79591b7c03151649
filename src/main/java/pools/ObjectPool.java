package pools;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.ReplaySubject;

/**
 * Base of app.tasks2.BoundedPool: an event bus. An event that is posted (publish, or sendAction /
 * dispatchEvent, the names its other callers use) goes to every subscriber of
 * getEventObservable(); a new subscriber first gets the last `capacity` events.
 */
public class ObjectPool {
    public final ReplaySubject subject;

    public ObjectPool(int capacity) {
        this.subject = ReplaySubject.createWithSize(capacity);
    }

    public void publish(Object event) {
        this.subject.onNext(event);
    }

    public void sendAction(Object event) {
        publish(event);
    }

    public void dispatchEvent(Object event) {
        publish(event);
    }

    public Observable getEventObservable() {
        return this.subject;
    }
}
