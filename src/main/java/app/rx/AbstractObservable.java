package app.rx;

import app.reactive.Observable;
import app.reactive.Observer;

import app.subjects.SerializedObservable;

public abstract class AbstractObservable extends Observable implements Observer {

    public abstract void subscribeUpstream(Observer observer);

    public abstract Object produceValue();

    // Subscribes the observer, then hands it the current value right away
    @Override
    public void subscribeActual(Observer observer) {
        subscribeUpstream(observer);
        // produceValue runs once per subscriber, after upstream subscription.
        observer.onNext(produceValue());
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
