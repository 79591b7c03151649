/*
 * Holds the state of the email-code step and wires its two actions into long-running tasks at
 * construction. Verification uses ActionHandler kind 0 in FLAT_MAP mode, and resend uses kind 1 in
 * SWITCH_MAP mode. Both handlers read state.challenge when they run, so the challenge, null at
 * first, must be filled in before either task is triggered. Fixed error outcomes are prepared for
 * a pipeline that emits an unexpected error.
 */
package app.twofactor.email;

import app.fragments.BaseViewModel;
import app.fragments.LongRunningTask;
import app.mapping.LoginManager;


import login.result.IllegalStateError;
import login.result.ResendFailure;

import kotlin.jvm.internal.Intrinsics;

import app.verify.VerifyErrorState;
import app.verify.VerifyService;

public final class EmailCodeViewModel extends BaseViewModel {
    public final LoginManager loginUseCase;
    public final ResendFailure resendOutcome;
    public final app.fragments.LongRunningTask resendTask;
    public final ViewState state;
    public final VerifyErrorState verifyOutcome;
    public final app.fragments.LongRunningTask verifyTask;
    public final VerifyService verifyService;

    public EmailCodeViewModel(VerifyService verifyService, LoginManager loginUseCase) {
        Intrinsics.checkNotNullParameter(verifyService, "verifyService");
        Intrinsics.checkNotNullParameter(loginUseCase, "loginUseCase");
        this.verifyService = verifyService;
        this.loginUseCase = loginUseCase;
        ViewState viewState = new ViewState();
        viewState.challenge = null;
        // The resend cooldown starts at 60 seconds unless a caller changes the mutable state.
        viewState.initialResendCooldownSeconds = 60;
        // state is assigned before the tasks are created, and it is final, so the handlers always
        // see this same ViewState object.
        this.state = viewState;
        ActionHandler actionHandler = new ActionHandler(this, 0);
        BaseViewModel.LongRunningTask.Mode baseViewModel$LongRunningTask$Mode = BaseViewModel.LongRunningTask.Mode.FLAT_MAP;
        this.verifyTask = startTask(baseViewModel$LongRunningTask$Mode, actionHandler);
        this.resendTask = startTask(BaseViewModel.LongRunningTask.Mode.SWITCH_MAP, new ActionHandler(this, 1));
        this.verifyOutcome = new VerifyErrorState(new IllegalStateError(new IllegalStateException("Verify pipeline emitted an unexpected error")));
        this.resendOutcome = new ResendFailure(new IllegalStateError(new IllegalStateException("Resend pipeline emitted an unexpected error")));
    }
}
