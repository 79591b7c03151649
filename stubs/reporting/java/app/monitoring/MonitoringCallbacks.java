/* Stand-in for the bug-report library's session-replay monitoring callbacks (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): what app.continuation.LogStore and ScreenshotStore run on the monitoring state when an entry is blocked by its own kind's size limit per session (state 130). */
package app.monitoring;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MonitoringCallbacks {
    private MonitoringCallbacks() {
    }

    public static final Function1<Object, Unit> logDiscard = state -> {
        ((MonitoringState) state).logsSizeLimitReached = true;
        return Unit.INSTANCE;
    };

    public static final Function1<Object, Unit> screenshotDiscard = state -> {
        ((MonitoringState) state).screenshotsSizeLimitReached = true;
        return Unit.INSTANCE;
    };
}
