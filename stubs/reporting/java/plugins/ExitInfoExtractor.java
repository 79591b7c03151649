/* Stand-in for the ANR module's exit-info reader (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): this app's recorded process exits after a time (Android 11 and later), oldest first. */
package plugins;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ExitInfoExtractor {
    public List<ExitInfo> extract(Context context, long after) {
        List<ExitInfo> exits = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null) {
                for (ApplicationExitInfo info : manager.getHistoricalProcessExitReasons(null, 0, 0)) {
                    if (info.getTimestamp() > after) {
                        exits.add(new ExitInfo(info));
                    }
                }
            }
        }
        exits.sort(Comparator.comparingLong(exit -> exit.timestamp));
        return exits;
    }
}
