package app.subjects;

import app.rx.AbstractObservable;

import io.reactivex.rxjava3.core.Observer;

/**
 * The source's later values only: subscribers are attached to the upstream listener without
 * first receiving its current value.
 */
public final class SerializedObservable extends AbstractObservable {
    public final AbstractObservable upstream;

    public SerializedObservable(AbstractObservable upstream) {
        this.upstream = upstream;
    }

    @Override
    public void subscribeListener(Observer observer) {
        upstream.subscribeListener(observer);
    }

    @Override
    public Object getInitialValue() {
        return upstream.getInitialValue();
    }

    @Override
    public void subscribeActual(Observer observer) {
        upstream.subscribeListener(observer);
    }
}
