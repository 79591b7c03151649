/* Stand-in name for the reporting library's current-user lookup (declared nowhere in the tree; see README "Stand-ins"):
 * the current user's uuid is the SDK's (app.identity.UuidProvider). */
package identity;

import app.identity.UuidProvider;

public final class UserIdentity {
    private UserIdentity() {
    }

    public static String getCurrent() {
        return UuidProvider.getUuid();
    }
}
