package app.rx.scheduler;

import android.os.Handler;
import android.os.Message;

import disposables.Disposable;
import io.reactivexport.internal.disposables.EmptyDisposable;
import rx.ScheduledRunnable;
import rx.Worker;

import java.util.concurrent.TimeUnit;

/**
 * Posts each task as a Message on the given Handler and tags it with this worker. That tag lets
 * dispose() remove all of the worker's pending tasks at once.
 */
public final class HandlerWorker extends Worker {

	/**
	 * volatile, so a dispose() on another thread is seen by schedule() without locking.
	 */
	public volatile boolean disposed;
	public final Handler handler;

	public HandlerWorker(Handler handler) {
		this.handler = handler;
	}

	@Override
	public final Disposable schedule(Runnable run, long delay, TimeUnit unit) {
		if (unit == null) throw new NullPointerException("unit == null");

		if (disposed) {
			return EmptyDisposable.INSTANCE;
		}

		ScheduledRunnable scheduled = new ScheduledRunnable(handler, 1, run);

		Message message = Message.obtain(handler, scheduled);
		message.obj = this; // Used as token for batch disposal of this worker's runnables.
		// The delay is converted to whole milliseconds, so sub-millisecond delays truncate to 0.
		handler.sendMessageDelayed(message, unit.toMillis(delay));

		// Re-check disposed state for removing in case we were racing a call to dispose().
		if (disposed) {
			handler.removeCallbacks(scheduled);
			return EmptyDisposable.INSTANCE;
		}

		return scheduled;
	}

	@Override
	public final void dispose() {
		// The flag is set before removal. A concurrent schedule() either sees it, or its message
		// is already queued and gets removed here.
		disposed = true;
		handler.removeCallbacksAndMessages(this /* token */);
	}

	@Override
	public final boolean isDisposed() {
		return disposed;
	}
}
