/*
 * Builds an observable from one of two sources chosen by kind. For kind 0 it hands an
 * ObserverDisposable to the stored on-subscribe callback, which can then complete the observer
 * through it. For any other kind it passes the stored MonitoringException and the observer to
 * e_2.a.
 */
package app.rx2;

import Ue.i;
import Ue.j_2;

import app.instabug.util.InstabugUtils;
import app.monitoring.MonitoringException;
import app.tracing.ConfigProvider;

import io.reactivexport.internal.disposables.DisposableHelper;
import io.reactivexport.internal.disposables.e_2;

import reactive.core.AbstractObservable;

public final class SourceObservable extends AbstractObservable {

	// 0: source is an on-subscribe callback, otherwise an error to emit
	public final int kind;
	public final Object source;

	public SourceObservable(int kind, Object source) {
		super();
		this.kind = kind;
		this.source = source;
	}

	@Override
	public final void subscribeActual(i observer) {
		if(this.kind != 0) {
			e_2.a((MonitoringException)this.source, observer);
			return;
		} else {
			ObserverDisposable parent = new ObserverDisposable(observer);
			// The observer receives its disposable before the callback runs, so it can dispose
			// early and the callback can see that through parent.
			observer.onSubscribe(parent);
			try {
				((j_2)this.source).a(parent);
			} catch (Throwable error) {
				InstabugUtils.rethrowIfFatal(error);
				// A throwing callback becomes onError, using the same swap to DISPOSED as
				// ObserverDisposable.complete, so the observer gets at most one terminal signal.
				// If it was already completed or disposed, control falls through to the global
				// handler below.
				Object current = parent.get();
				DisposableHelper disposed = DisposableHelper.DISPOSED;
				if(current != disposed) {
					We.b_2 previous = (We.b_2)parent.getAndSet(disposed);
					if(previous != disposed) {
						try {
							((i)parent.observer).onError(error);
						} finally {
							if(previous != null) {
								previous.dispose();
							}
						}
						return;
					}
				}
				// The observer is already disposed, so the error goes to the global handler.
				ConfigProvider.onError(error);
			}
			return;
		}
	}
}
