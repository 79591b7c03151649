/*
 * Maps step results to flags, chosen by kind. Kind 0 yields true when an initiate result has no
 * error. Kind 1 yields true when a unit update succeeded. Any other kind yields the shared Idle
 * trigger.
 */
package app.test;

import app.ui.core.UnitUpdateBase;
import app.ui.core.UnitUpdateSuccess;

import io.reactivex.rxjava3.functions.Function;

import login.result.InitiateTestResult;

public final class ResultMapper implements Function {
    public static final ResultMapper NO_VALUE = new ResultMapper(0);
    public static final ResultMapper IS_SUCCESS = new ResultMapper(1);
    public static final ResultMapper PASS_THROUGH = new ResultMapper(2);
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object p0) {
        switch (this.kind) {
            case 0: {
                InitiateTestResult result = (InitiateTestResult) p0;
                return result.error == null;
            }
            case 1: {
                UnitUpdateBase result = (UnitUpdateBase) p0;
                return result instanceof UnitUpdateSuccess;
            }
            // Other kinds ignore the input, so PASS_THROUGH turns every item into Idle.INSTANCE.
            default:
                return Idle.INSTANCE;
        }
    }
}
