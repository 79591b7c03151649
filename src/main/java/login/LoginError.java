package login;

import login.result.GeneralError;

/** A login that failed with a throwable (login.result.GeneralError), under the name app.chat.ChatEventDispatcher kind 26 builds it by. */
public class LoginError extends GeneralError {
    public LoginError(Throwable throwable) {
        super(throwable);
    }
}
