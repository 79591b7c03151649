package app.threading;

import io.reactivex.rxjava3.core.Scheduler;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Each field wraps a SchedulerFactory. Codes 0 to 6 map to the cases in SchedulerFactory.invoke, with 6
 * reaching its default branch.
 */
public final class DefaultSchedulerProvider implements AppSchedulers {
  public final Lazy mainThread = LazyKt.lazy(new SchedulerFactory(0));
  public final Lazy io = LazyKt.lazy(new SchedulerFactory(1));
  public final Lazy backgroundSerial = LazyKt.lazy(new SchedulerFactory(2));
  public final Lazy coursesSerial = LazyKt.lazy(new SchedulerFactory(3));
  public final Lazy ioCached = LazyKt.lazy(new SchedulerFactory(4));
  public final Lazy downloaderSerial = LazyKt.lazy(new SchedulerFactory(5));
  public final Lazy downloadsWatcher = LazyKt.lazy(new SchedulerFactory(6));

  /**
   * Only getMainThread checks the value before casting. coursesSerial and downloadsWatcher have no
   * getter here.
   */
  public final Scheduler getIo() {
    Object value = this.io.getValue();
    return (Scheduler) value;
  }

  public final Scheduler getMainThread() {
    Object value = this.mainThread.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
    return (Scheduler) value;
  }

  public final Scheduler getBackgroundSerial() {
    Object value = this.backgroundSerial.getValue();
    return (Scheduler) value;
  }

  public final Scheduler getIoCached() {
    Object value = this.ioCached.getValue();
    return (Scheduler) value;
  }

  public final Scheduler getDownloaderSerial() {
    Object value = this.downloaderSerial.getValue();
    return (Scheduler) value;
  }

  /** The background serial scheduler, under the name the shared-files refresh (SharedFilesRefresher) calls. */
  public final Scheduler getBackground() {
    return getBackgroundSerial();
  }

  /** getIo, under the name the ILT registration (ActionPipeline) calls. */
  public final Scheduler io() {
    return getIo();
  }

  /** getMainThread, under the name the ILT unit steps (ActionPipeline) call. */
  public final Scheduler ui() {
    return getMainThread();
  }

  /** The scheduler that view models observe the downloader's events on: the main thread. */
  public final Scheduler observerScheduler() {
    return getMainThread();
  }
}
