/* Stand-in for the bug-report library's configuration provider locator (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Hands out one shared crash configuration provider. */
package app.diagnostics.provider;

import configuration.CrashConfigurationProvider;

public final class EventProcessorProvider {

    private static final CrashConfigurationProvider INSTANCE = new CrashConfigurationProvider();

    private EventProcessorProvider() {
    }

    public static CrashConfigurationProvider get() {
        return INSTANCE;
    }
}
