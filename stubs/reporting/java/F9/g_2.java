/* Stand-in for the session-replay service locator (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a the instance, b() the shared replay configurations (service.registry.ServiceRegistry's). */
package F9;

public final class g_2 {
    public static final g_2 a = new g_2();

    private g_2() {
    }

    public static Object b() {
        return service.registry.ServiceRegistry.buildSettings();
    }
}
