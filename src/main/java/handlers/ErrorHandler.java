package handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Start callback of a unit completion sender (UnitUpdateSender.startCallback). Kind 28 (UnitTask
 * kind 0, the assignment submission) has nothing to do when the upload starts.
 */
public final class ErrorHandler implements Function0 {
    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
