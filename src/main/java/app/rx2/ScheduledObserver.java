/*
 * Relays onComplete and onError to the downstream given at construction. When executed as a
 * Runnable, it passes itself to task.schedule, so the task's work starts on whatever thread runs
 * it. It keeps two disposable slots: this reference, filled through onSubscribe, and the resource
 * created in the constructor. dispose() clears both.
 */
package app.rx2;

import Ue.i;

import io.reactivexport.internal.disposables.DisposableHelper;

import reactive.observer.GuardedObservable;

import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledObserver extends AtomicReference implements i, We.b_2, Runnable {

	public final GuardedObservable task;
	public final We.c_2 resource;
	public final Object downstream;

	public ScheduledObserver(i downstream, GuardedObservable task) {
		super();
		this.downstream = downstream;
		this.task = task;
		this.resource = new We.c_2();
	}

	@Override
	public final void dispose() {
		// The upstream slot is disposed first, then the resource. isDisposed looks only at the
		// upstream slot, not at the resource.
		DisposableHelper.dispose((AtomicReference)this);
		We.c_2 resource = this.resource;
		DisposableHelper.dispose((AtomicReference)resource);
	}

	@Override
	public final boolean isDisposed() {
		return DisposableHelper.isDisposed((We.b_2)this.get());
	}

	@Override
	public final void onComplete() {
		((i)this.downstream).onComplete();
	}

	@Override
	public final void onError(Throwable error) {
		((i)this.downstream).onError(error);
	}

	@Override
	public final void onSubscribe(We.b_2 disposable) {
		DisposableHelper.c(this, disposable);
	}

	@Override
	public final void run() {
		this.task.schedule(this);
	}
}
