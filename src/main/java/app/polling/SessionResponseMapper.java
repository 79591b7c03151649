/*
 * Shared RxJava callbacks selected by a kind code. The static instances cover an access check,
 * Unit and error consumers, and the mapping of /resendtotp replies into ResendResult values. One
 * object implements Consumer, Function and Predicate. accept and apply switch on kind, so an
 * instance built for one role still answers the other methods through their default branch. test
 * does not look at kind at all.
 */
package app.polling;

import com.ixnolor.android.core.domain.entities.server.ApiErrorCategory;
import com.ixnolor.android.core.platform.data.entities.generated.server.ApiErrorJson;
import com.ixnolor.android.core.platform.data.entities.generated.twofactor.ResendTotpResponseJson;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Pair;

import login.result.TwoFactorApiError;
import login.result.ResendResult;
import login.result.ResendSuccess;
import login.result.ResendFailure;
import login.result.IllegalStateError;
import login.result.ApiErrorState;
import login.result.ApiErrorCategoryMap;
import login.result.Unknown;

import entities.AccessAllowed;
import app.network.ApiResult;
import app.network.ApiResponseState;
import app.network.ApiSuccess;
import app.network.ApiError;
import app.html.ResultWrapper;

public final class SessionResponseMapper implements Consumer, Function, Predicate {
    public static final SessionResponseMapper booleanToResult = new SessionResponseMapper(2);
    public static final SessionResponseMapper discardUnit = new SessionResponseMapper(3);
    public static final SessionResponseMapper errorConsumer = new SessionResponseMapper(4);
    public static final SessionResponseMapper ignoreResult = new SessionResponseMapper(0);
    public static final SessionResponseMapper logUnit = new SessionResponseMapper(1);
    public static final SessionResponseMapper resendTotpMapper = new SessionResponseMapper(5);
    public final int kind;

    public SessionResponseMapper(int i) {
        this.kind = i;
    }

    @Override
    public boolean test(Object obj) {
        // Returns true exactly when the wrapper holds a non-null value, for every kind. A null
        // wrapper throws NullPointerException.
        return ((ResultWrapper) obj).value != null;
    }

    @Override
    public void accept(Object obj) {
        // Kinds 1 and 3 expect a Unit, and kind 1 also rejects null. Every other kind, including 0
        // and 4, checks for a non-null Throwable and otherwise does nothing.
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return;
            case 3:
                Unit unit = (Unit) obj;
                return;
            default:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 2:
                Boolean it = (Boolean) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // true gives ALLOWED and false gives DENIED. A null Boolean throws in the
                // parameter check.
                return it.booleanValue() ? AccessAllowed.ALLOWED : AccessAllowed.DENIED;
            default:
                // Every kind other than 2 expects a Pair whose second element is the ApiResult of
                // the /resendtotp call.
                Pair attachmentInfo = (Pair) obj;
                Intrinsics.checkNotNullParameter(attachmentInfo, "requestAndResponse");
                ApiResult result = (ApiResult) attachmentInfo.getSecond();
                ApiResponseState apiResponseState = result.state;
                ResendResult resendResult;
                if (apiResponseState instanceof ApiSuccess) {
                    ResendTotpResponseJson response = (ResendTotpResponseJson) result.data;
                    // Success needs status true and resendAvailableIn above zero: a value of 30
                    // yields ResendSuccess(30). A value of 0, a false status or missing data all
                    // become the "Invalid /resendtotp response" failure.
                    if (response != null && response.getStatus()) {
                        int resendInterval = response.getResendAvailableIn();
                        if (resendInterval > 0) {
                            return new ResendSuccess(resendInterval);
                        }
                    }
                    resendResult = new ResendFailure(new IllegalStateError(new IllegalStateException("Invalid /resendtotp response")));
                } else if (apiResponseState instanceof ApiError) {
                    ApiErrorJson error = ((ApiError) apiResponseState).error;
                    ApiErrorCategory category = error != null ? error.type : null;
                    TwoFactorApiError errorState;
                    // A missing error body or type maps to -1 and so reaches the default branch.
                    // The switch map turns the category's ordinal into cases 1 to 6, and any other
                    // entry also reaches the default. For example, a null category gives "Unmapped
                    // 2FA error category: null".
                    switch (category == null ? -1
                            : ApiErrorCategoryMap.$SwitchMap$com$ixnolor$android$core$domain$entities$server$ApiErrorCategory[category.ordinal()]) {
                        case 1:
                            errorState = ApiErrorState.instanceA;
                            break;
                        case 2:
                            errorState = ApiErrorState.instanceB;
                            break;
                        case 3:
                            errorState = Unknown.instance;
                            break;
                        case 4:
                            errorState = ApiErrorState.instanceD;
                            break;
                        case 5:
                            errorState = ApiErrorState.instanceC;
                            break;
                        case 6:
                            errorState = ApiErrorState.instanceE;
                            break;
                        default:
                            errorState = new IllegalStateError(new IllegalStateException("Unmapped 2FA error category: " + category));
                            break;
                    }
                    resendResult = new ResendFailure(errorState);
                } else {
                    // Any state that is neither ApiSuccess nor ApiError ends here, with the state
                    // included in the message.
                    resendResult = new ResendFailure(new IllegalStateError(new IllegalStateException("Unhandled /resendtotp error: " + result.state)));
                }
                return resendResult;
        }
    }
}
