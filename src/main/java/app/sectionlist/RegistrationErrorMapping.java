/*
 * Static table, built once when the class loads, that turns an ILTRegistrationErrorType into a
 * small case number looked up by the type's ordinal.
 */
package app.sectionlist;

import com.ixnolor.android.core.domain.entities.unit.ILTRegistrationErrorType;

public abstract class RegistrationErrorMapping {
    // Switch case index for each registration error type, indexed by ordinal.
    public static final int[] ERROR_TYPE_SWITCH_MAP;

    static {
        // The array is sized to the enum's constant count at run time. Types not listed below keep
        // 0, and the listed ones get 1 to 6; for example, session_full maps to 3.
        int[] map = new int[ILTRegistrationErrorType.values().length];
        // Each assignment has its own try, so a constant missing from the enum at run time raises
        // NoSuchFieldError, leaves only its own slot at 0, and the remaining slots are still
        // filled.
        try {
            map[ILTRegistrationErrorType.unknown.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ILTRegistrationErrorType.invalid_action.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ILTRegistrationErrorType.session_full.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ILTRegistrationErrorType.session_expired.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ILTRegistrationErrorType.user_not_in_session.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ILTRegistrationErrorType.invalid_permissions.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        ERROR_TYPE_SWITCH_MAP = map;
    }
}
