/* Stand-in for part of the crash reporter's thread details (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * which thread a report's details are about; g is the main thread (app.rx4.CrashReportHelper.createAnrReportFromException). */
package i6;

import android.os.Looper;

public class d_2 {
    public static final d_2 g = new d_2();

    /** The thread the details are about: the main looper's thread. */
    public Thread thread() {
        return Looper.getMainLooper().getThread();
    }
}
