/* Stand-in name for the library core's services that the fatal hangs feature uses (see README "Stand-ins"), under the names app.dispatch.LazyProvider
 * and app.dispatch.FatalHangDetector call them by: the repro config listener (app.factory.ServiceFactory.crashProvider: the repro steps task and
 * the screenshots cleanup), the repro steps task (app.factory.h_2.i, whose steps a report keeps) and the repro screenshots directory. */
package core;

import app.repro.ConfigListener;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class CoreLocator {
    private static final Lazy configListener = LazyKt.lazy(app.factory.ServiceFactory.crashProvider);

    private CoreLocator() {
    }

    public static ConfigListener getConfigListener() {
        return (ConfigListener) configListener.getValue();
    }

    public static app.repro.RensaFenTask getStateProvider() {
        return app.factory.h_2.i();
    }

    public static app.repro.ReproScreenshotsDirManager getVeldaTo() {
        return app.factory.CacheManager.getScreenshotsDirManager();
    }
}
