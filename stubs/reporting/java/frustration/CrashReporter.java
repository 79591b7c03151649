/* Stand-in for the frustrating-experience reporter (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the session token it holds while a report is prepared and the
 * (weakly held) screen the experience happened on. Like the library's other collecting features it detects nothing itself. */
package frustration;

import java.lang.ref.WeakReference;

public class CrashReporter {
    public Object token;
    public WeakReference contextRef = new WeakReference<>(null);
}
