/*
 * Builds once, at class load, a lookup table from each RecipientType ordinal to a fixed case
 * number from 1 to 7, used for switching on recipient types.
 */
package recipients;

import com.ixnolor.android.core.domain.entities.message.recipients.RecipientType;

public abstract class RecipientTypeSwitchMap {
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$message$recipients$RecipientType;

    static {
        // Sized from values().length so every ordinal has a slot; a slot left unset stays 0, which
        // matches none of the numbered cases.
        int[] switchMap = new int[RecipientType.values().length];
        try {
            // Each assignment has its own try, so a constant missing from RecipientType at run
            // time only leaves its slot at 0 and class setup goes on.
            switchMap[RecipientType.unknown.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[RecipientType.course.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[RecipientType.group.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[RecipientType.branch.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[RecipientType.user.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[RecipientType.all_users.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[RecipientType.system_admins.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$ixnolor$android$core$domain$entities$message$recipients$RecipientType = switchMap;
    }
}
