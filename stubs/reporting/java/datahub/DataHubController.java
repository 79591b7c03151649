/* Stand-in for the data hub's controller as the ANR plugin reaches it (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): over the tree's data hub holder (datahub.HubHolder,
 * app.factory.CacheManager.hubLazy), on its executor. Features that need the hub's old launch directories register as watchers; the old directories are deleted once every registered watcher has
 * consented, and the consents start again (as app.repro.ReproScreenshotsDirManager does for the repro screenshots). */
package datahub;

import com.instabug.library.util.threading.k_2;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.io.FilesKt;

public final class DataHubController {
    public final HubHolder holder;
    public final k_2 executor;
    /** Each watcher id with whether it has consented to the cleansing; insertion order is kept. */
    public final LinkedHashMap<Integer, Boolean> watcherStates = new LinkedHashMap<>();

    public DataHubController(HubHolder holder) {
        this.holder = holder;
        this.executor = holder.executor;
    }

    public void cleanseOldDirs() {
        for (Boolean consented : watcherStates.values()) {
            if (!consented) {
                return;
            }
        }
        DataHub hub = holder.hub;
        if (hub != null) {
            for (Object directory : hub.getOldDirectories()) {
                FilesKt.deleteRecursively((File) directory);
            }
        }
        for (Map.Entry<Integer, Boolean> entry : watcherStates.entrySet()) {
            entry.setValue(Boolean.FALSE);
        }
    }
}
