package app.session;

import java.lang.reflect.Field;

/**
 * The key under which a synced session field is sent: the field's name.
 */
public final class SessionFieldKeys {
    private SessionFieldKeys() {
    }

    /**
     * usersPageEnabled is the session's users-page flag; no field of the session record is keyed
     * differently by it.
     */
    public static String keyFor(Field field, boolean usersPageEnabled) {
        return field.getName();
    }
}
