package app.loginerrors;

import app.network.ApiError;

import login.result.GeneralError;
import login.result.LoginFailure;
import login.result.LoginResult;

/**
 * How a login to a selected account ended, as the login screen reads it
 * (app.continuation.SwitchContinuation kind 11).
 */
public final class LoginResultChecks {

    private LoginResultChecks() {
    }

    /** An error is shown for a failed login only. */
    public static boolean shouldShowError(LoginResult result) {
        return result instanceof LoginFailure;
    }

    /**
     * A failure the user can mend by signing in to the account again: the server refused the
     * account's credentials (HTTP 401) [guess: which failures count].
     */
    public static boolean isRecoverable(LoginResult result) {
        if (!(result instanceof LoginFailure)) {
            return false;
        }
        login.result.LoginError error = ((LoginFailure) result).loginError;
        if (!(error instanceof GeneralError)) {
            return false;
        }
        Throwable cause = ((GeneralError) error).throwable;
        return cause instanceof ApiError && ((ApiError) cause).statusCode == 401;
    }
}
