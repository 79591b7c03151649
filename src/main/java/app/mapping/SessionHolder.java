/*
 * Keeps the user session manager passed in and throws if it is null. It adds no behaviour.
 */
package app.mapping;

import app.polling.UserSessionManager;
import kotlin.jvm.internal.Intrinsics;

public final class SessionHolder {
    public final UserSessionManager userSession;

    public SessionHolder(UserSessionManager userSessionManager) {
        Intrinsics.checkNotNullParameter(userSessionManager, "userSession");
        this.userSession = userSessionManager;
    }
}
