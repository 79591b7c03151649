/*
 * Turns a sign-in response into a LoginResult and, when the response is a success that carries a
 * profile, finishes sign-in. apply reads only the ApiResult in the pair's second slot. It maps the
 * response state to a LoginResult and, for a success, passes the profile together with the stored
 * strings and flag to the UserSessionManager held in lock. The task-style getters read the same
 * fields inside a synchronized block on lock, so lock is also the shared monitor.
 */
package app.polling;

import android.content.Context;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixnolor.android.core.domain.entities.server.ApiErrorCategory;
import com.ixnolor.android.core.platform.data.entities.generated.server.ApiErrorJson;
import com.ixnolor.android.core.platform.data.entities.generated.user.UserProfileJson;

import app.network.ApiError;
import app.network.ApiResponseState;
import app.network.ApiResult;
import app.network.ApiSuccess;
import app.network.ConnectionLostException;
import app.network.MaintenanceError;
import app.network.OfflineError;
import app.network.ParseFailure;
import app.network.SslError2;
import app.network.TimeoutError;
import app.network.UnknownFailure;
import kotlin.Pair;
import app.discussion.tabs.TabConfig;
import app.discussion.tabs.TabPagerAdapter;
import app.device.DeviceUtils;
import app.units.assignment.UnitTask;
import login.result.Cancelled;
import login.result.GeneralError;
import login.result.Loading;
import login.result.LoginFailure;
import login.result.LoginResult;
import login.result.Pending;
import login.result.Ready;
import login.result.TwoFactorRequired;
import login.result.LoginSuccess;

import java.io.IOException;


import kotlin.jvm.internal.Intrinsics;



/**
 * Each constructor gives lock, listeners, result, exception and completed different types. apply
 * casts them for the sign-in layout that the constructor below builds; the task getters read
 * exception as a failure only when it holds an Exception (the sign-in layout keeps a string there).
 */
public final class CompletionTask implements io.reactivex.rxjava3.functions.Function {
    /**
     * The constructor shown stores the UserSessionManager here. Both apply and the synchronized
     * getters depend on that object.
     */
    public final Object lock;
    public Object listeners;
    public Object result;
    public Object exception;
    public boolean completed;

    @Override
    public Object apply(Object obj) {
        // The pair's first element is never read; only the ApiResult in the second slot decides
        // the outcome.
        Pair requestAndResponse = (Pair) obj;
        Intrinsics.checkNotNullParameter(requestAndResponse, "requestAndResponse");
        ApiResult apiResult = (ApiResult) requestAndResponse.getSecond();
        ((UserSessionManager) this.lock).getClass();
        ApiResponseState apiResponseState = apiResult.state;
        // succeeded is true only when the state equals ApiSuccess.INSTANCE. That state maps
        // to LoginSuccess and leads to sign-in below.
        boolean succeeded = Intrinsics.areEqual(apiResponseState, ApiSuccess.INSTANCE);
        LoginResult signInResult = LoginSuccess.instance;
        LoginResult loginResult;
        if (succeeded) {
            loginResult = signInResult;
        } else if (apiResponseState instanceof ApiError) {
            ApiError apiErrorException = (ApiError) apiResponseState;
            // A 401 whose error body has type invalid_request_error becomes LoginFailure(Pending).
            // A 401 with another type or no body becomes a GeneralError that wraps the state. For
            // example, status 500 is not 401 and becomes LoginFailure(Ready.INSTANCE).
            if (apiErrorException.statusCode == 401) {
                ApiErrorJson apiErrorJson = apiErrorException.error;
                if ((apiErrorJson != null ? apiErrorJson.type : null) == ApiErrorCategory.invalid_request_error) {
                    loginResult = new LoginFailure(Pending.instance);
                } else {
                    loginResult = new LoginFailure(new GeneralError(apiResponseState));
                }
            } else {
                loginResult = new LoginFailure(Ready.INSTANCE);
            }
        } else if (apiResponseState instanceof TimeoutError) {
            // A timeout maps to LoginFailure(Loading.instance), not to the GeneralError used for
            // the other network failures.
            loginResult = new LoginFailure(Loading.instance);
        } else if (apiResponseState instanceof app.network.TwoFactorRequired) {
            // The network-layer challenge is carried into the login-layer TwoFactorRequired
            // result, which does not equal LoginSuccess, so sign-in is not completed here.
            loginResult = new TwoFactorRequired(((app.network.TwoFactorRequired) apiResponseState).challenge);
        } else if (Intrinsics.areEqual(apiResponseState, MaintenanceError.INSTANCE) || (apiResponseState instanceof ConnectionLostException) || Intrinsics.areEqual(apiResponseState, OfflineError.INSTANCE) || Intrinsics.areEqual(apiResponseState, UnknownFailure.INSTANCE) || Intrinsics.areEqual(apiResponseState, ParseFailure.INSTANCE) || (apiResponseState instanceof SslError2)) {
            loginResult = new LoginFailure(new GeneralError(apiResponseState));
        } else {
            // A state that matches none of the branches above throws instead of producing a
            // result.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        // Only the LoginSuccess outcome reaches sign-in. With no profile it becomes
        // LoginFailure(Cancelled). With a profile, completeSignIn runs with the stored strings and
        // flag, and LoginSuccess.instance is returned.
        if (loginResult.equals(signInResult)) {
            // The profile comes from the ApiResult's data, which can be null even when the state
            // is ApiSuccess.
            UserProfileJson userProfileJson = (UserProfileJson) apiResult.data;
            if (userProfileJson == null) {
                signInResult = new LoginFailure(Cancelled.instance);
            } else {
                ((UserSessionManager) this.lock).completeSignIn((String) this.listeners, userProfileJson, (String) this.result, "", (String) this.exception, this.completed);
            }
        } else {
            signInResult = loginResult;
        }
        return signInResult;
    }

    /**
     * With the constructor shown, exception holds a String, so this returns null unless the field
     * is later replaced with an Exception.
     */
    public Exception getException() {
        synchronized (lock) {
            return exception instanceof Exception ? (Exception) exception : null;
        }
    }

    /**
     * Throws IllegalStateException while completed is false, and wraps a stored Exception in
     * RuntimeExecutionException. Otherwise it returns result, which for the constructor shown is
     * the third string argument.
     */
    public Object getResult() {
        Object value;
        synchronized (lock) {
            if (!completed) {
                throw new IllegalStateException("Task is not yet complete");
            }
            Exception failure = exception instanceof Exception ? (Exception) exception : null;
            if (failure != null) {
                throw new com.google.android.gms.tasks.RuntimeExecutionException(failure);
            }
            value = this.result;
        }
        return value;
    }

    /**
     * True only when completed is set and exception is not an Exception. With a String in
     * exception, the result equals the completed flag.
     */
    public boolean isSuccessful() {
        synchronized (lock) {
            if (completed) {
                if (!(exception instanceof Exception)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * The strings land in listeners, result and exception in that order, and apply passes them on
     * to completeSignIn in the first, third and fifth argument positions.
     */
    public CompletionTask(UserSessionManager userSessionManager, String listeners, String result, String exception, boolean completed) {
        this.lock = userSessionManager;
        this.listeners = listeners;
        this.result = result;
        this.exception = exception;
        this.completed = completed;
    }

}
