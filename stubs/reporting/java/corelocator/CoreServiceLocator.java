/* Stand-in for the library core's services (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * the core configuration (features.CoreConfig). */
package corelocator;

import features.CoreConfig;

public final class CoreServiceLocator {
    public static final CoreServiceLocator INSTANCE = new CoreServiceLocator();
    private static final CoreConfig coreConfig = new CoreConfig();

    private CoreServiceLocator() {
    }

    public static Object getCoreConfig() {
        return coreConfig;
    }
}
