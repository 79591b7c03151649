/*
 * Reports whether the app process is in the background by scanning the running processes from the
 * system activity service for one that is in the foreground and named like the current package.
 * Anything that prevents the check, such as a missing context, service or process list, counts as
 * background.
 */
package app.session2;

import kotlin.jvm.internal.Intrinsics;

import android.app.ActivityManager;
import android.content.Context;

import com.instabug.library.InstabugContextHolder;

import java.util.Iterator;
import java.util.List;

public final class AppForegroundChecker {

    public static final AppForegroundChecker INSTANCE = new AppForegroundChecker();

    public final boolean isAppInBackground() {
        Context context = InstabugContextHolder.getContext();
        if (context != null) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            if (activityManager != null) {
                List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
                if (appProcesses != null) {
                    // An empty list is treated like a null one, so the method falls straight
                    // through to returning true.
                    List<ActivityManager.RunningAppProcessInfo> list = !appProcesses.isEmpty() ? appProcesses : null;
                    if (list != null) {
                        ActivityManager.RunningAppProcessInfo foregroundProcess = null;
                        Iterator<ActivityManager.RunningAppProcessInfo> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            ActivityManager.RunningAppProcessInfo appProcess = iterator.next();
                            Intrinsics.checkNotNullExpressionValue(appProcess, "appProcess");
                            // The context is read again for each process; checkNotNull throws if
                            // it has become null in the meantime.
                            Context currentContext = InstabugContextHolder.getContext();
                            Intrinsics.checkNotNull(currentContext);
                            // 100 is the foreground importance level
                            if (appProcess.importance == 100 && Intrinsics.areEqual(appProcess.processName, currentContext.getPackageName())) {
                                foregroundProcess = appProcess;
                                break;
                            }
                        }
                        // Example: if only another package runs at importance 100 and ours runs at
                        // any other level, no match is found and the method returns true; the
                        // first match stops the loop and yields false.
                        if (foregroundProcess != null) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }
}
