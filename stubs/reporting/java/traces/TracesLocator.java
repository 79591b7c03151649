/* Stand-in for part of the embedded reporting library's core: the locator of the diagnostics' custom traces handler (declared nowhere in the tree; see README "Stand-ins"). */
package traces;

import traceshandling.CustomTracesHandler;

public final class TracesLocator {
    private static CustomTracesHandler customTracesHandler;

    private TracesLocator() {
    }

    /** The one handler, made on first use. */
    public static synchronized CustomTracesHandler getCustomTracesHandler() {
        if (customTracesHandler == null) {
            customTracesHandler = new CustomTracesHandler();
        }
        return customTracesHandler;
    }
}
