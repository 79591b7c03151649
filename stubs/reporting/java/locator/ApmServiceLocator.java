/* Stand-in for the APM service locator's UI trace members (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the shared trace cache (held weakly) and the trace listener, absent (null) until the APM core sets one. */
package locator;

import java.lang.ref.Reference;

public final class ApmServiceLocator {
    public static volatile Reference uiTraceCacheRef;
    public static volatile listeners.TraceListener uiTraceListener;

    private ApmServiceLocator() {
    }

    public static Object createUiTraceCache() {
        return new cache.TraceLookup();
    }
}
