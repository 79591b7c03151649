/*
 * Disposable handle that keeps the current inner Disposable in its own AtomicReference, so
 * disposal and the disposed check go through DisposableHelper's atomic operations. The
 * SubscriptionEmitter it was made for is kept in observer.
 */
package reactive.observer;

import disposables.Disposable;

import emitters.SubscriptionEmitter;

import io.reactivexport.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserverDisposable extends AtomicReference implements Disposable {
    public final SubscriptionEmitter observer;

    public ObserverDisposable(SubscriptionEmitter observer) {
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose((AtomicReference) this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public final String toString() {
        // Prints the class name around the held reference's text.
        return ObserverDisposable.class.getSimpleName() + "{" + super.toString() + "}";
    }
}
