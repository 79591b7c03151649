package app.rx;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import app.subjects.SerializedObservable;

public abstract class AbstractObservable extends Observable {

    public abstract void subscribeListener(Observer observer);

    public abstract Object getInitialValue();

    // Subscribes the observer, then hands it the current value right away
    @Override
    public void subscribeActual(Observer observer) {
        subscribeListener(observer);
        // getInitialValue runs once per subscriber, after upstream subscription.
        observer.onNext(getInitialValue());
    }

    /**
     * An instance that already is a SerializedObservable is returned as is; anything else gets a
     * new wrapper on every call.
     */
    public SerializedObservable asSingle() {
        if (this instanceof SerializedObservable) {
            return (SerializedObservable) this;
        }
        return new SerializedObservable(this);
    }
}
