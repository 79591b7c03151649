package app.mapping;

import app.polling.UserSessionManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * The signed-in state of the user session, as the two-factor step-up coordinator reads it.
 */
public final class UserSessionProvider {
    public final UserSessionManager sessionManager;

    public UserSessionProvider(UserSessionManager sessionManager) {
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.sessionManager = sessionManager;
    }

    /** True while a session token is stored. */
    public final boolean isSignedIn() {
        return this.sessionManager.hasStoredToken();
    }
}
