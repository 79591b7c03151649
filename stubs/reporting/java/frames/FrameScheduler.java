/* Stand-in for the APM frame tracker's scheduler (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the main-thread handler frame work is posted to. */
package frames;

import android.os.Handler;
import android.os.Looper;

public class FrameScheduler {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
