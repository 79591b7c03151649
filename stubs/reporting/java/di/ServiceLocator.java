/* Stand-in for the fatal hangs feature's services (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * the parser of its flags in the features response (di.FatalHangsConfigHandler), its settings (app.diagnostics.hang.HangDetectionConfig) and
 * its sync manager (fatalhangs.FatalHangsSyncManager), each made once. */
package di;

import app.diagnostics.hang.HangConfig;
import app.diagnostics.hang.HangDetectionConfig;
import fatalhangs.FatalHangsSyncManager;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();
    public static final Lazy configHandler = LazyKt.lazy(FatalHangsConfigHandler::new);
    private static final Lazy<HangDetectionConfig> config = LazyKt.lazy(HangDetectionConfig::new);
    private static final Lazy<FatalHangsSyncManager> syncManager = LazyKt.lazy(FatalHangsSyncManager::new);

    private ServiceLocator() {
    }

    public static HangConfig getConfig() {
        return config.getValue();
    }

    /** The fatal hangs sync manager (app.dispatch.DispatchRunnable kind 6 runs its sync). */
    public crash.CrashInfo getCrashInfo() {
        return syncManager.getValue();
    }
}
