/*
 * Creates one Rx scheduler per type code when invoke runs. Code 0 gives the Android main-thread
 * scheduler, and 1 and 4 both give the shared Schedulers.io pool. Codes 2, 3 and 5 each give a new
 * single-thread scheduler whose thread is named from its own prefix at normal priority 5. Any
 * other code gives a scheduler on a new HandlerThread's looper. Those last four create new threads
 * on every call, so invoking once per code and keeping the result keeps one thread per scheduler.
 */
package app.threading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Scheduler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import io.reactivex.rxjava3.internal.schedulers.RxThreadFactory;
import io.reactivex.rxjava3.internal.schedulers.SingleScheduler;

import io.reactivex.rxjava3.schedulers.Schedulers;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public final class SchedulerFactory implements Function0 {
  public final int type;

  public SchedulerFactory(int type) {
    this.type = type;
  }

  @Override
  public final Object invoke() {
    // supported records whether the asynchronous probe worked; async starts as true and stays true
    // from API 22 on.
    boolean supported = false;
    boolean async = true;
    switch (type) {
      case 0:
        return AndroidSchedulers.mainThread();
      case 1:
        {
          Scheduler io = Schedulers.io();
          Intrinsics.checkNotNullExpressionValue(io, "io(...)");
          return io;
        }
      case 2:
        // Each call builds a separate scheduler with its own thread, so two invocations give two
        // independent serial queues.
        return new SingleScheduler(new RxThreadFactory("RxBackgroundSerial", 5, true));
      case 3:
        return new SingleScheduler(new RxThreadFactory("RxBackgroundSerial-Courses", 5, true));
      case 4:
        {
          Scheduler ioCached = Schedulers.io();
          Intrinsics.checkNotNullExpressionValue(ioCached, "io(...)");
          return ioCached;
        }
      case 5:
        return new SingleScheduler(new RxThreadFactory("RxBackgroundSerial-Downloader", 5, true));
      default:
        {
          HandlerThread thread = new HandlerThread("RxDownloadsWatcher-Downloads");
          // A freshly built HandlerThread is not yet alive, so it is always started here;
          // getLooper then waits until the started thread has prepared its looper.
          if (!thread.isAlive()) {
            thread.start();
          }
          Looper looper = thread.getLooper();
          Scheduler mainThread = AndroidSchedulers.mainThread();
          // getLooper gives null if the thread is no longer alive; this turns that case into an
          // immediate failure instead of a scheduler without a looper.
          if (looper == null) {
            throw new NullPointerException("looper == null");
          }
          // Before API 22, asynchronous messages are used only if the probe call succeeds
          if (Build.VERSION.SDK_INT < 22) {
            Message message = Message.obtain();
            try {
              message.setAsynchronous(true);
              supported = true;
            } catch (NoSuchMethodError e) {}
            // The probe message goes back to the pool whether or not setAsynchronous succeeded.
            message.recycle();
            async = supported;
          }
          // Tasks run on the HandlerThread in posting order; with async true, their messages are
          // not held back by sync barriers on that looper.
          return AndroidSchedulers.from(looper, async);
        }
    }
  }
}
