package attributes;

import app.identity.UuidProvider;

/**
 * Writes user attributes of the current user to user_attributes_table (the store that
 * InstabugHelpers.getUserAttributes reads), as the legacy-cache migration moves them there.
 */
public final class UserAttributes {
    private UserAttributes() {
    }

    /**
     * Stores value under key for the current uuid, as a plain (type 0), non-anonymous attribute; a
     * key the user already has is updated in place. The write is app.tasks2.BackgroundTask's (its
     * default kind, which also trims the store to 100).
     */
    public static synchronized void put(String key, String value) {
        new app.tasks2.BackgroundTask(3, new FailureResult(key, value, UuidProvider.getUuid(), false, 0)).run();
    }
}
