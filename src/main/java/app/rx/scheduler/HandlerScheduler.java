/*
 * Scheduler that hands work to one Android Handler: its workers share that handler, and
 * scheduleDirect posts a ScheduledRunnable to it and returns that runnable as the Disposable.
 */
package app.rx.scheduler;

import android.os.Handler;

import disposables.Disposable;
import rx.ScheduledRunnable;
import rx.Scheduler;
import rx.Worker;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
	public final Handler handler;

	public HandlerScheduler(Handler handler) {
		this.handler = handler;
	}

	@Override
	public final Worker createWorker() {
		return new HandlerWorker(handler);
	}

	@Override
	public final Disposable scheduleDirect(Runnable run, TimeUnit unit) {
		if (unit == null) throw new NullPointerException("unit == null");

		ScheduledRunnable scheduled = new ScheduledRunnable(handler, 1, run);

		// unit.toMillis(0L) is 0 for any unit, so the task is posted with no delay; unit matters
		// only for the null check above.
		handler.postDelayed(scheduled, unit.toMillis(0L));
		return scheduled;
	}
}
