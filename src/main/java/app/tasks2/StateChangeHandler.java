/*
 * One-argument Kotlin function that reacts to an InstabugState. On ENABLED, if f_2.g() is true and
 * launch traces are not yet flushed, it logs and passes a SwitchTask of kind 13 for the
 * LaunchTraceTracker to c_2.k. Every other state does nothing, and the call always returns Unit.
 */
package app.tasks2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.instabug.library.InstabugState;

import fragments.SwitchTask;

public final class StateChangeHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final StateChangeHandler INSTANCE = new StateChangeHandler(1);

    public StateChangeHandler(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        InstabugState it = (InstabugState) obj;
        // A null state throws here, before the switch.
        Intrinsics.checkNotNullParameter(it, "it");
        switch (it) {
            case ENABLED: {
                tracing.LaunchTraceTracker tracker = tracing.LaunchTraceTracker.INSTANCE;
                if (com.instabug.library.f_2.g() && !tracing.LaunchTraceTracker.flushed) {
                    logging.AccessUtils.debug("IBG-Core", "Instabug enabled, flushing launch traces");
                    com.instabug.library.util.threading.c_2.k(new SwitchTask(13, tracker));
                }
                break;
            }
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
