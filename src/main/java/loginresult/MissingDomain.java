package loginresult;

import login.result.LoginError;

/**
 * A branch was chosen but no domain is stored to apply it to.
 */
public final class MissingDomain extends LoginError {
    public static final MissingDomain INSTANCE = new MissingDomain();

    public final String toString() {
        return "MissingDomain";
    }
}
