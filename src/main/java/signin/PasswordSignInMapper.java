package signin;

import app.network.ApiError;
import app.network.ApiResponseState;
import app.network.ApiResult;
import app.network.ApiSuccess;
import app.network.TimeoutError;
import app.polling.PendingTwoFactorAuth;
import app.polling.SessionResponseMapper;
import app.polling.UserSessionManager;

import com.ixnolor.android.core.domain.entities.server.ApiErrorCategory;
import com.ixnolor.android.core.platform.data.entities.generated.user.UserProfileJson;
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.SignInResponseJson;

import com.ixnolor.android.core.platform.data.entities.generated.server.ApiErrorJson;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

import login.result.ApiErrorCategoryMap;
import login.result.Cancelled;
import login.result.GeneralError;
import login.result.Loading;
import login.result.LoginFailure;
import login.result.Pending;
import login.result.Ready;
import login.result.ResendFailure;
import login.result.TwoFactorAuthError;
import login.result.TwoFactorRequired;
import login.result.LoginSuccess;

import static mappers.TwoFactorMappersKt.toTwoFactorChallenge;

/**
 * Maps the (request, result) pair of a /login or /verifytotp call to a LoginResult. A second-factor
 * challenge keeps the credentials in UserSessionManager.totpChallenge for verifyTotp; a signed-in
 * response hands token and profile to completeSignIn and gives LoginSuccess.INSTANCE, the
 * outcome that CompletionTask gives for a token sign-in.
 */
public final class PasswordSignInMapper implements Function {
    public final UserSessionManager manager;
    public final String username;
    public final String password;
    public final boolean forceSwitch;

    public PasswordSignInMapper(UserSessionManager manager, String username, String password,
                                boolean forceSwitch) {
        this.manager = manager;
        this.username = username;
        this.password = password;
        this.forceSwitch = forceSwitch;
    }

    @Override
    public Object apply(Object obj) {
        ApiResult apiResult = (ApiResult) ((Pair) obj).getSecond();
        ApiResponseState state = apiResult.state;
        ApiErrorJson errorJson = state instanceof ApiError ? ((ApiError) state).error : null;
        ApiErrorCategory errorCategory = errorJson != null ? errorJson.type : null;
        // The sign-in calls don't pass through DomainManager, so the challenge of a 401
        // two_factor_auth_required is turned here as MultiModeHandler mode 15 turns it for other
        // requests.
        if (errorCategory == ApiErrorCategory.two_factor_auth_required && toTwoFactorChallenge(errorJson) != null) {
            state = new app.network.TwoFactorRequired(toTwoFactorChallenge(errorJson));
        }
        if (state instanceof app.network.TwoFactorRequired) {
            manager.totpChallenge = new PendingTwoFactorAuth(username, password, forceSwitch);
            return new TwoFactorRequired(((app.network.TwoFactorRequired) state).challenge);
        }
        // HTTP errors map as in CompletionTask: a 401 with category invalid_request_error is
        // Pending, any other 401 a GeneralError, any other status the generic API error (Ready).
        // A refused code (or challenge) gets the two-factor error state that /resendtotp errors
        // get, which the code screens show.
        if (errorCategory != null && ApiErrorCategoryMap.$SwitchMap$com$ixnolor$android$core$domain$entities$server$ApiErrorCategory[errorCategory.ordinal()] != 0) {
            return new LoginFailure(new TwoFactorAuthError(((ResendFailure) SessionResponseMapper.resendTotpMapper.apply(obj)).error));
        }
        if (state instanceof ApiError) {
            ApiError error = (ApiError) state;
            if (error.statusCode != 401) {
                return new LoginFailure(Ready.INSTANCE);
            }
            ApiErrorCategory category = error.error != null ? error.error.type : null;
            return new LoginFailure(category == ApiErrorCategory.invalid_request_error ? Pending.INSTANCE : new GeneralError(state));
        }
        if (state instanceof TimeoutError) {
            return new LoginFailure(Loading.INSTANCE);
        }
        if (state != ApiSuccess.INSTANCE) {
            return new LoginFailure(new GeneralError(state));
        }
        SignInResponseJson response = (SignInResponseJson) apiResult.data;
        UserProfileJson profile = response != null ? response.get_profile() : null;
        String token = response != null ? response.getToken() : null;
        if (profile == null || token == null) {
            return new LoginFailure(Cancelled.INSTANCE);
        }
        manager.completeSignIn(token, profile, username, password, "", forceSwitch);
        return LoginSuccess.INSTANCE;
    }
}
