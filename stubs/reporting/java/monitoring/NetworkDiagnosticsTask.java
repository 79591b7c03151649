/* Stand-in for part of the embedded reporting library's core (declared nowhere in the tree; see README "Stand-ins").
 * The network diagnostics service app.factory.ServiceFactory kind 9 builds, with what it is built from; nothing in
 * the tree calls it yet. */
package monitoring;

import app.diagnostics.NetworkDiagnosticsSettings;
import com.instabug.library.util.threading.k_2;
import concurrency.MainThreadExecutor;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import storage.FileAttachmentTask;

public final class NetworkDiagnosticsTask {
    public final k_2 threadManager;
    public final NetworkDiagnosticsSettings settings;
    public final FileAttachmentTask preferences;
    public final ScheduledThreadPoolExecutor scheduledExecutor;
    public final MainThreadExecutor mainExecutor;

    public NetworkDiagnosticsTask(k_2 threadManager, NetworkDiagnosticsSettings settings, FileAttachmentTask preferences,
            ScheduledThreadPoolExecutor scheduledExecutor, MainThreadExecutor mainExecutor) {
        this.threadManager = threadManager;
        this.settings = settings;
        this.preferences = preferences;
        this.scheduledExecutor = scheduledExecutor;
        this.mainExecutor = mainExecutor;
    }
}
