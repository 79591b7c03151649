package app.twofactor.stepup;

import com.ixnolor.android.core.application.ui.two_factor_auth.step_up.TwoFactorStepUpVerifySource;

/**
 * Kind 0 emits the alert verify source. Any other kind clears pendingResult and deferredResult
 * before signalling cancel, so cancel listeners already see both cleared.
 */
public final class StepUpTask implements Gf.a_2 {
    public final int kind;
    public final StepUpCoordinator coordinator;

    public StepUpTask(StepUpCoordinator stepUpCoordinator, int i) {
        this.kind = i;
        this.coordinator = stepUpCoordinator;
    }

    @Override
    public final Object g() {
        switch (this.kind) {
            case 0:
                this.coordinator.verifySubject.onNext(TwoFactorStepUpVerifySource.alert);
                return tf.n_2.a;
            default:
                StepUpCoordinator stepUpCoordinator = this.coordinator;
                stepUpCoordinator.pendingResult = null;
                stepUpCoordinator.deferredResult = null;
                tf.n_2 unit = tf.n_2.a;
                stepUpCoordinator.verifyCancelSubject.onNext(unit);
                return unit;
        }
    }
}
