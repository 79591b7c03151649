package loginresult;

import login.result.LoginError;

/**
 * The portal did not accept the entered domain (or branch) as a valid one.
 */
public final class RequestError extends LoginError {

    public final String toString() {
        return "RequestError";
    }
}
