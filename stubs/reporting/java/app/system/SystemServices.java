/* Stand-in for the reporting library's system-service helper (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package app.system;

import android.app.ActivityManager;
import android.content.Context;

public final class SystemServices {
    private SystemServices() {
    }

    public static ActivityManager getActivityManager(Context context) {
        return (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }
}
