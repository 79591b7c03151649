/* Stand-in for the crash module's holder (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): one instance and its state recorder, made on first use. */
package app.reporting;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CrashReporting {
    public static final CrashReporting INSTANCE = new CrashReporting();
    public static final Lazy stateRecorder = LazyKt.lazy(app.delegates.StateRecorder::new);

    private CrashReporting() {
    }

    public static CrashReporting getInstance() {
        return INSTANCE;
    }
}
