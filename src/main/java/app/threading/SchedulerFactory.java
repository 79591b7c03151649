package app.threading;

import Ae.f_2;

import Be.s_2;

import Hf.l_2;

import Ne.j_2;
import Ne.n_2;
import Ne.t_2;

import Se.e_2;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

/**
 * Builds one scheduler per type code. Codes 0 to 5 have fixed cases, and any other value creates a
 * new handler thread.
 */
public final class SchedulerFactory implements Gf.a_2 {
  public final int type;

  public SchedulerFactory(int type) {
    this.type = type;
  }

  @Override
  public final Object g() {
    boolean supported = false;
    boolean async = true;
    switch (type) {
      case 0:
        return Ae.c_2.a();
      case 1:
        {
          // Codes 1 and 4 return the same shared instance.
          j_2 io = e_2.b;
          l_2.d(io, "io(...)");
          return io;
        }
      case 2:
        // Codes 2, 3 and 5 build a new instance on every call, each with its own thread name.
        return new t_2(new n_2(5, 0, "RxBackgroundSerial", true));
      case 3:
        return new t_2(new n_2(5, 0, "RxBackgroundSerial-Courses", true));
      case 4:
        {
          j_2 ioCached = e_2.b;
          l_2.d(ioCached, "io(...)");
          return ioCached;
        }
      case 5:
        return new t_2(new n_2(5, 0, "RxBackgroundSerial-Downloader", true));
      default:
        {
          HandlerThread thread = new HandlerThread("RxDownloadsWatcher-Downloads");
          if (!thread.isAlive()) {
            thread.start();
          }
          // getLooper returns null for a thread that is not alive, so the thread must be started
          // before this call.
          Looper looper = thread.getLooper();
          s_2 mainThread = Ae.c_2.a;
          if (looper == null) {
            throw new NullPointerException("looper == null");
          }
          // Before API 22, asynchronous messages are used only if the probe call succeeds
          if (Build.VERSION.SDK_INT < 22) {
            Message message = Message.obtain();
            try {
              Ae.a_2.b(message);
              supported = true;
            } catch (NoSuchMethodError e) {}
            // The probe message is recycled whether or not the probe succeeded.
            message.recycle();
            async = supported;
          }
          return new f_2(new Handler(looper), async);
        }
    }
  }
}
