/* Stand-in for the ANR-v2 module's exit-info reader (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): this app's recorded process exits (Android 11 and later) between two times, oldest first. */
package exitinfo;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ExitInfoProvider {
    public final List<ExitInfoEntry> entries;

    public ExitInfoProvider(List<ExitInfoEntry> entries) {
        this.entries = entries;
    }

    public static ExitInfoProvider query(Context context, long from, long to) {
        List<ExitInfoEntry> entries = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null) {
                for (ApplicationExitInfo info : manager.getHistoricalProcessExitReasons(null, 0, 0)) {
                    if (info.getTimestamp() >= from && info.getTimestamp() <= to) {
                        entries.add(new ExitInfoEntry(info));
                    }
                }
            }
        }
        Collections.sort(entries, Comparator.comparingLong(entry -> entry.timestamp));
        return new ExitInfoProvider(entries);
    }
}
