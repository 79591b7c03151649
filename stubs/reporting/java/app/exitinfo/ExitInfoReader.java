/* Stand-in for the ANR-v2 module's exit-info reader (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): this app's recorded process exits between two times, oldest first
 * (exitinfo.ExitInfoProvider reads them), each with its trace source. */
package app.exitinfo;

import android.app.ApplicationExitInfo;
import android.content.Context;

import exitinfo.ExitInfoEntry;
import exitinfo.ExitInfoProvider;

import java.util.ArrayList;
import java.util.List;

import providers.ValueProvider;

public final class ExitInfoReader {
    public static final app.reflect.PropertyReference[] delegatedProperties = {new app.reflect.PropertyReference("lastMigrationTime")};

    public final List<AnrExitInfo> infos;

    private ExitInfoReader(List<AnrExitInfo> infos) {
        this.infos = infos;
    }

    public static ExitInfoReader readExitInfos(Context context, long from, long to) {
        List<AnrExitInfo> infos = new ArrayList<>();
        for (ExitInfoEntry entry : ExitInfoProvider.query(context, from, to).entries) {
            infos.add(new AnrExitInfo(entry.reason, entry.timestamp, entry.importance, new ValueProvider(5, (ApplicationExitInfo) entry.details.info)));
        }
        return new ExitInfoReader(infos);
    }
}
