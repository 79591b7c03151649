/*
 * Callback bound to a coordinator. Kind 0 emits the alert verify source on verifySubject. Any
 * other kind drops both held results and then signals verifyCancelSubject, returning Unit either
 * way.
 */
package app.twofactor.stepup;

import com.ixnolor.android.core.application.ui.two_factor_auth.step_up.TwoFactorStepUpVerifySource;

public final class StepUpTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final StepUpCoordinator coordinator;

    public StepUpTask(StepUpCoordinator stepUpCoordinator, int i) {
        this.kind = i;
        this.coordinator = stepUpCoordinator;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.coordinator.verifySubject.onNext(TwoFactorStepUpVerifySource.alert);
                return kotlin.Unit.INSTANCE;
            default:
                StepUpCoordinator stepUpCoordinator = this.coordinator;
                // Both results are cleared before the emit, so subscribers reacting to the cancel
                // already see both fields null.
                stepUpCoordinator.pendingResult = null;
                stepUpCoordinator.deferredResult = null;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                stepUpCoordinator.verifyCancelSubject.onNext(unit);
                return unit;
        }
    }
}
