package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Start callback of a unit status update (UnitUpdateSender runs it before it sends). Kind 28, the
 * one its callers build (the test submit, UnitSubmitter), holds nothing and does nothing: the
 * update itself carries all the work.
 */
public final class UnitUpdateCallback implements Function0 {
    public final int kind;

    public UnitUpdateCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
