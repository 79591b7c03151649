/*
 * Wraps a CompletableObserver so it gets onComplete at most once. The upstream Disposable is held
 * in this atomic reference. complete() swaps in the DISPOSED marker before it signals, so a
 * concurrent dispose() or a second complete() finds the marker and stays silent.
 */
package app.rx2;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserverDisposable extends AtomicReference implements Disposable {

	public final Object observer;

	public ObserverDisposable(CompletableObserver observer) {
		super();
		this.observer = observer;
	}

	public final void complete() {
		Object current = this.get();
		DisposableHelper disposed = DisposableHelper.DISPOSED;
		if(current != disposed) {
			// getAndSet settles any race: only the caller that sees a non-DISPOSED previous value
			// signals. It disposes that previous resource after onComplete, even when onComplete
			// throws.
			Disposable previous = (Disposable)this.getAndSet(disposed);
			if(previous != disposed) {
				try {
					((CompletableObserver)this.observer).onComplete();
				} finally {
					if(previous != null) {
						previous.dispose();
					}

				}

			}
		}
	}

	@Override
	public final void dispose() {
		DisposableHelper.dispose((AtomicReference)this);
	}

	@Override
	public final boolean isDisposed() {
		return DisposableHelper.isDisposed((Disposable)this.get());
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(ObserverDisposable.class.getSimpleName());
		builder.append("{");
		builder.append(super.toString());
		builder.append("}");
		return builder.toString();
	}
}
