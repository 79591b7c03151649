/* Stand-in for part of the embedded reporting library's core: the initial-screenshot capturer (fragments/TaskRunnable kind 14) (declared nowhere in the tree; see README "Stand-ins"). */
package o9;

import android.app.Activity;

import app.compat.L_2;
import m8.b_2;

/**
 * a: told the outcome; b: holds the activity to capture (b.b, a WeakReference); c: takes the
 * screenshot and hands it to the callback; d: provides the views to mask.
 */
public class g_2 {
    public l9.c_2 a;
    public ActivityHolder b;
    public Capturer c;
    public L_2 d;

    /** b: a WeakReference to the activity, or null. */
    public static final class ActivityHolder {
        public Object b;
    }

    public interface Capturer {
        void a(Activity activity, b_2 callback);
    }
}
