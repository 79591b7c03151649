package traces;

import app.tracing2.AppTraceUtils;

import java.lang.ref.Reference;

/**
 * The APM trace manager while it is held: SdkComponent keeps it here weakly and makes a new one
 * through AppTraceUtils.createTraceManager once the old one is collected.
 */
public final class Clock {
    public static volatile Reference gatheringRef;

    private Clock() {
    }

    /** Null while the APM core component is not available. */
    public static Object createTraceManager() {
        return AppTraceUtils.createTraceManager();
    }
}
