/* Stand-in for the APM configuration provider of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package app.apm.configuration;

public final class ApmCoreManager implements ApmCoreProvider {
    public static final Object Companion = new Object();

    public final Object config;
    public final Object traceStorage;
    public final Object store;

    public ApmCoreManager(Object config, Object traceStorage, Object store) {
        this.config = config;
        this.traceStorage = traceStorage;
        this.store = store;
    }
}
