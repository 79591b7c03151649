package app.rx2;

import Ue.i;

import io.reactivexport.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the upstream disposable. Once it holds DISPOSED, no further terminal event reaches the
 * observer.
 */
public final class ObserverDisposable extends AtomicReference implements We.b_2 {

	public final Object observer;

	public ObserverDisposable(i observer) {
		super();
		this.observer = observer;
	}

	/**
	 * getAndSet lets completion run at most once, even when it races dispose. The previous
	 * disposable is disposed even if onComplete throws.
	 */
	public final void complete() {
		Object current = this.get();
		DisposableHelper disposed = DisposableHelper.DISPOSED;
		if(current != disposed) {
			We.b_2 previous = (We.b_2)this.getAndSet(disposed);
			if(previous != disposed) {
				try {
					((i)this.observer).onComplete();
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
		return DisposableHelper.isDisposed((We.b_2)this.get());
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
