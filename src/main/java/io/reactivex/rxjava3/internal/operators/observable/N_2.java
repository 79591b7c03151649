package io.reactivex.rxjava3.internal.operators.observable;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One observer of a publish connection (O_2); disposing it removes it from the connection.
 * RxJava's own (ObservablePublish's) is package-private.
 */
public final class N_2 extends AtomicReference<O_2> implements Disposable {
    public final Observer downstream;

    public N_2(Observer downstream, O_2 connection) {
        this.downstream = downstream;
        lazySet(connection);
    }

    @Override
    public void dispose() {
        O_2 connection = getAndSet(null);
        if (connection != null) {
            connection.b(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
