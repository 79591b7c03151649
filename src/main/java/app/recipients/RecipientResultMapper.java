/*
 * One Function1 type whose behaviour is chosen by the kind given at construction. Each case casts
 * its argument to the type that branch expects: a LoginResult, a ResultWrapper, LoginInfo, a Pair,
 * a Throwable or a SessionItemModel. The branches are stream steps such as presence and non-empty
 * predicates, unwrapping mappers, and error-to-value fallbacks. Some branches are meant to follow
 * others: a not-null check before an unwrap, or a TwoFactorRequired test before reading its
 * challenge.
 */
package app.recipients;

import app.html.ResultWrapper;
import app.login.DomainResultState;
import app.login.ForceSignOut;
import app.login.LoginFragment;
import app.login.LoginTypeSpec;
import app.login.LoginInfo;
import app.rx3.RxStream;
import app.sectionlist.ActionInfo;
import app.sectionlist.IltUnitFragment;
import app.sectionlist.IltUnitViewHolder;
import app.sectionlist.SessionItemModel;
import app.sectionlist.UnitResult;
import app.accounts.SheetPendingAction;
import app.ui.core.AppException;
import app.ui.core.StepUpDialogState;
import ui.unit.test.UnitTestBeginEndFragment;

import com.ixnolor.android.core.domain.entities.unit.ILTRegistrationAction;


import login.result.Empty;
import login.result.GeneralError;
import login.result.LoginFailure;
import login.result.LoginResult;
import login.result.TwoFactorRequired;

import android.view.View;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RecipientResultMapper implements Function1 {
    /**
     * Values 0 to 28 each have a case. Any other value falls to the default, which is the same
     * ResultWrapper presence test as cases 6, 10 and 22.
     */
    public final int kind;

    public RecipientResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // A local reset on every call, so no state carries over between invocations. Only the
        // predicate cases set it to true.
        boolean result = false;
        switch (this.kind) {
            case 0:
                Unit unit2 = (Unit) obj;
                // Wraps null, so a presence test such as case 6 reports false for this wrapper.
                return new ResultWrapper(null);
            case 1:
                StepUpDialogState stepUpDialogState = (StepUpDialogState) obj;
                LoginTypeSpec companion = LoginFragment.Companion;
                Intrinsics.checkNotNullParameter(stepUpDialogState, "it");
                return unit;
            case 2:
                Throwable throwable = (Throwable) obj;
                LoginTypeSpec companion2 = LoginFragment.Companion;
                return unit;
            case 3:
                LoginResult loginResult = (LoginResult) obj;
                LoginTypeSpec companion3 = LoginFragment.Companion;
                Intrinsics.checkNotNullParameter(loginResult, "it");
                // True only for TwoFactorRequired. Case 4 casts to that type without checking, so
                // a non-matching result there throws ClassCastException.
                return Boolean.valueOf(loginResult instanceof TwoFactorRequired);
            case 4:
                LoginResult loginResult2 = (LoginResult) obj;
                LoginTypeSpec companion4 = LoginFragment.Companion;
                Intrinsics.checkNotNullParameter(loginResult2, "it");
                return ((TwoFactorRequired) loginResult2).getChallenge();
            case 5:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return Empty.INSTANCE;
            case 6:
                ResultWrapper resultWrapper = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(resultWrapper, "it");
                // Non-null value gives true. An empty wrapper, such as the one case 0 builds,
                // gives false.
                if (resultWrapper.getValue() != null) {
                    result = true;
                }
                return Boolean.valueOf(result);
            case 7:
                Intrinsics.checkNotNullParameter((DomainResultState) obj, "it");
                return unit;
            case 8:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return str;
            case 9:
                Intrinsics.checkNotNullParameter((SheetPendingAction) obj, "it");
                return unit;
            case 10:
                ResultWrapper resultWrapper2 = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(resultWrapper2, "it");
                if (resultWrapper2.getValue() != null) {
                    result = true;
                }
                return Boolean.valueOf(result);
            case 11:
                ResultWrapper resultWrapper3 = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(resultWrapper3, "it");
                Object value = resultWrapper3.getValue();
                // Throws if the wrapper is empty, so input must already have passed a presence
                // test such as case 10.
                Intrinsics.checkNotNull(value);
                return (ForceSignOut) value;
            case 12:
                LoginInfo loginInfo = (LoginInfo) obj;
                Intrinsics.checkNotNullParameter(loginInfo, "it");
                // All three fields must be non-empty. Domain "a", username "" and password "x"
                // give false.
                if (loginInfo.getDomain().length() > 0 && loginInfo.getUsername().length() > 0 && loginInfo.getPassword().length() > 0) {
                    result = true;
                }
                return Boolean.valueOf(result);
            case 13:
                LoginResult loginResult3 = (LoginResult) obj;
                Intrinsics.checkNotNullParameter(loginResult3, "it");
                // Tags the result with FALSE. Case 14 undoes this by taking the first element.
                return new Pair(loginResult3, Boolean.FALSE);
            case 14:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "it");
                return (LoginResult) pair.getFirst();
            case 15:
                LoginInfo loginInfo2 = (LoginInfo) obj;
                Intrinsics.checkNotNullParameter(loginInfo2, "it");
                // Only the domain is checked here, unlike case 12.
                if (loginInfo2.getDomain().length() > 0) {
                    result = true;
                }
                return Boolean.valueOf(result);
            case 16:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                // A string with at least one character gives true. An empty string gives false.
                if (str2.length() > 0) {
                    result = true;
                }
                return Boolean.valueOf(result);
            case 17:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                // The error is replaced by a stream that completes with no items.
                return new RxStream(io.reactivex.rxjava3.core.Observable.empty());
            case 18:
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "error");
                // The error becomes a single LoginFailure item, so downstream code sees a failure
                // value instead of a stream error. Case 19 does the same.
                return new RxStream(io.reactivex.rxjava3.core.Observable.just(new LoginFailure(new GeneralError(error))));
            case 19:
                Throwable otherError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(otherError, "error");
                return new RxStream(io.reactivex.rxjava3.core.Observable.just(new LoginFailure(new GeneralError(otherError))));
            case 20:
                View view = (View) obj;
                int viewType = IltUnitViewHolder.NO_FLAGS;
                return unit;
            case 21:
                Pair pair2 = (Pair) obj;
                IltUnitFragment.Companion companion5 = IltUnitFragment.Companion;
                Intrinsics.checkNotNullParameter(pair2, "<destruct>");
                // Only the second element is returned. The first element of the pair is ignored.
                return (SessionItemModel) pair2.getSecond();
            case 22:
                ResultWrapper resultWrapper4 = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(resultWrapper4, "it");
                if (resultWrapper4.getValue() != null) {
                    result = true;
                }
                return Boolean.valueOf(result);
            case 23:
                ResultWrapper resultWrapper5 = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(resultWrapper5, "it");
                Object value2 = resultWrapper5.getValue();
                Intrinsics.checkNotNull(value2);
                // Same precondition as case 11: throws if the wrapper holds null.
                return (UnitResult) value2;
            case 24:
                SessionItemModel sessionItemModel = (SessionItemModel) obj;
                Intrinsics.checkNotNullParameter(sessionItemModel, "it");
                // Builds a register action from the session's and unit's ids. Case 25 builds the
                // matching unregister action.
                return new ActionInfo(sessionItemModel.sessionId, sessionItemModel.unitId, ILTRegistrationAction.register);
            case 25:
                SessionItemModel sessionItemModel2 = (SessionItemModel) obj;
                Intrinsics.checkNotNullParameter(sessionItemModel2, "it");
                return new ActionInfo(sessionItemModel2.sessionId, sessionItemModel2.unitId, ILTRegistrationAction.unregister);
            case 26:
                Intrinsics.checkNotNullParameter((AppException) obj, "it");
                return unit;
            case 27:
                Intrinsics.checkNotNullParameter((AppException) obj, "it");
                return unit;
            case 28:
                Throwable throwable2 = (Throwable) obj;
                Object factory = UnitTestBeginEndFragment.factory;
                return unit;
            default:
                ResultWrapper resultWrapper6 = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(resultWrapper6, "it");
                if (resultWrapper6.getValue() != null) {
                    result = true;
                }
                return Boolean.valueOf(result);
        }
    }
}
