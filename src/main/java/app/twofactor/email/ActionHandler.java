/*
 * Supplies the two actions of the email-code screen as functions over the owning
 * EmailCodeViewModel: kind 0 verifies an entered code, and any other kind asks for a new code by
 * email. Both read the challenge id from viewModel.state when called, not when built, so the view
 * model can create its handlers before a challenge exists. The challenge must be set before either
 * action is invoked. Each branch returns the reactive result of its service call.
 */
package app.twofactor.email;

import app.action.MessageSaver;
import app.mapping.LoginManager;
import app.polling.SessionResponseMapper;
import app.polling.UserSessionManager;

import com.ixnolor.android.core.platform.data.entities.generated.twofactor.ResendTotpRequestJson;
import com.ixnolor.android.core.platform.data.entities.generated.twofactor.TwoFactorAuthChallengeJson;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.verify.VerifyService;

public final class ActionHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0 for verify, anything else for resend; EmailCodeViewModel
     * passes 0 and 1.
     */
    public final int kind;
    public final EmailCodeViewModel viewModel;

    public ActionHandler(EmailCodeViewModel emailCodeViewModel, int i) {
        this.kind = i;
        this.viewModel = emailCodeViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String code = (String) obj;
                Intrinsics.checkNotNullParameter(code, "code");
                EmailCodeViewModel emailCodeViewModel = this.viewModel;
                VerifyService verifyService = emailCodeViewModel.verifyService;
                TwoFactorAuthChallengeJson challenge = emailCodeViewModel.state.challenge;
                // A missing challenge and a challenge without an id both end in the same
                // IllegalArgumentException below.
                String challengeId = null;
                if (challenge != null) {
                    challengeId = challenge.getChallengeId();
                }
                if (challengeId != null) {
                    return verifyService.verify(challengeId, code, false);
                }
                throw new IllegalArgumentException("EmailCodeViewModel.state.challenge must be set before an action is triggered");
            default:
                // The resend branch ignores its argument apart from requiring a non-null Unit.
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                EmailCodeViewModel resendViewModel = this.viewModel;
                LoginManager loginManager = resendViewModel.loginUseCase;
                TwoFactorAuthChallengeJson resendChallenge = resendViewModel.state.challenge;
                String resendChallengeId = null;
                if (resendChallenge != null) {
                    resendChallengeId = resendChallenge.getChallengeId();
                }
                if (resendChallengeId != null) {
                    // These getClass calls throw NullPointerException at once if the login manager
                    // or its session is null, before any request is built.
                    loginManager.getClass();
                    UserSessionManager userSessionManager = loginManager.session;
                    userSessionManager.getClass();
                    // The request carries only the challenge id, and the response passes through
                    // resendTotpMapper.
                    ResendTotpRequestJson resendTotpRequestJson = new ResendTotpRequestJson();
                    resendTotpRequestJson.setChallengeId(resendChallengeId);
                    return userSessionManager.networkManager.createObservable(new MessageSaver(2, resendTotpRequestJson), true).map(SessionResponseMapper.resendTotpMapper);
                }
                throw new IllegalArgumentException("EmailCodeViewModel.state.challenge must be set before an action is triggered");
        }
    }
}
