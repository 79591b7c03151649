package app.threading;

import Be.s_2;

import Hf.l_2;

import Q9.B_2;

/**
 * Each field wraps a SchedulerFactory. Codes 0 to 6 map to the cases in SchedulerFactory.g, with 6
 * reaching its default branch.
 */
public final class DefaultSchedulerProvider implements AppSchedulers {
  public final B_2 mainThread = android.support.v4.media.session.b_2.y(new SchedulerFactory(0));
  public final B_2 io = android.support.v4.media.session.b_2.y(new SchedulerFactory(1));
  public final B_2 backgroundSerial = android.support.v4.media.session.b_2.y(new SchedulerFactory(2));
  public final B_2 coursesSerial = android.support.v4.media.session.b_2.y(new SchedulerFactory(3));
  public final B_2 ioCached = android.support.v4.media.session.b_2.y(new SchedulerFactory(4));
  public final B_2 downloaderSerial = android.support.v4.media.session.b_2.y(new SchedulerFactory(5));
  public final B_2 downloadsWatcher = android.support.v4.media.session.b_2.y(new SchedulerFactory(6));

  /**
   * Only getMainThread checks the value before casting. coursesSerial and downloadsWatcher have no
   * getter here.
   */
  public final s_2 getIo() {
    Object value = this.io.getValue();
    return (s_2) value;
  }

  public final s_2 getMainThread() {
    Object value = this.mainThread.getValue();
    l_2.d(value, "getValue(...)");
    return (s_2) value;
  }

  public final s_2 getBackgroundSerial() {
    Object value = this.backgroundSerial.getValue();
    return (s_2) value;
  }

  public final s_2 getIoCached() {
    Object value = this.ioCached.getValue();
    return (s_2) value;
  }

  public final s_2 getDownloaderSerial() {
    Object value = this.downloaderSerial.getValue();
    return (s_2) value;
  }
}
