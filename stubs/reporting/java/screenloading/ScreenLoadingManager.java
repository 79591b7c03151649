/* Stand-in for the APM screen-loading manager (performance module of the embedded reporting library, declared nowhere in the tree;
 * see README "Stand-ins"): it keeps the executor, trace helper and APM settings that app.core.SdkComponent kind 22 builds it with.
 * Nothing calls a member of it yet. */
package screenloading;

import java.util.concurrent.Executor;

public class ScreenLoadingManager {
    public final Executor executor;
    public final Object traceHelper;
    public final Object configurationProvider;
    public final Object settings;

    public ScreenLoadingManager(Executor executor, Object traceHelper, Object configurationProvider, Object settings) {
        this.executor = executor;
        this.traceHelper = traceHelper;
        this.configurationProvider = configurationProvider;
        this.settings = settings;
    }
}
