package twofactorlanding;

import app.fragments.BaseViewModel;
import app.realm.DispatchFunction;
import app.twofactor.TwoFactorState;
import app.verify.VerifyService;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model of the authenticator-code screen (TwoFactorCodeFragment). The challenge is set
 * before the first verify; each verify sends the entered code and the trust-device flag.
 */
public final class TwoFactorLandingViewModel extends BaseViewModel {
    public final TwoFactorState state;

    public final app.fragments.LongRunningTask verifyTask;

    public final VerifyService verifier;

    public TwoFactorLandingViewModel(VerifyService verifier) {
        Intrinsics.checkNotNullParameter(verifier, "verifier");
        this.verifier = verifier;
        TwoFactorState twoFactorState = new TwoFactorState();
        twoFactorState.challenge = null;
        this.state = twoFactorState;
        // DispatchFunction kind 27 takes the (code, trust device) pair and calls verifier.verify.
        this.verifyTask = startTask(BaseViewModel.LongRunningTask.Mode.FLAT_MAP, new DispatchFunction(27, this));
    }
}
