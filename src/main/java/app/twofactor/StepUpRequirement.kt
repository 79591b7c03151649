package app.twofactor

import app.html.ResultWrapper
import app.twofactor.stepup.StepUpCoordinator
import com.ixnolor.android.core.application.ui.two_factor_auth.step_up.TwoFactorStepUpTriggerSource

/**
 * Runs [onPassed] with [value] once the two-factor step-up allows the action. While a step-up
 * verification is outstanding (the user chose "later", so the coordinator's store holds a
 * deferral time), the action goes through [StepUpCoordinator.requestStepUp] and runs only after
 * the verification succeeds. Signed out, no step-up can start and [onCancel] runs instead.
 */
fun <T> requireStepUp(
    value: T,
    coordinator: StepUpCoordinator,
    source: TwoFactorStepUpTriggerSource,
    onCancel: () -> Unit,
    onPassed: (T) -> Unit
) {
    val deferredAt = (coordinator.store.stepUpSubject.value as? ResultWrapper)?.value
    if (deferredAt == null) {
        onPassed(value)
        return
    }
    if (!coordinator.session.isSignedIn()) {
        onCancel()
        return
    }
    coordinator.requestStepUp(source) { onPassed(value) }
}
