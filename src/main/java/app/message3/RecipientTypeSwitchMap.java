/*
 * Maps each RecipientType ordinal to a fixed case number, from unknown 1 through course, group,
 * branch, user and all_users to system_admins 7. Switches on this number therefore keep their
 * meaning if the enum is reordered. Any constant missing at run time leaves its slot at 0.
 */
package app.message3;

import com.ixnolor.android.core.domain.entities.message.recipients.RecipientType;

// Maps each recipient type's ordinal to its switch case number.
public abstract class RecipientTypeSwitchMap {
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$message$recipients$RecipientType;

    static {
        int[] map = new int[RecipientType.values().length];
        try {
            map[RecipientType.unknown.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[RecipientType.course.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[RecipientType.group.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[RecipientType.branch.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[RecipientType.user.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[RecipientType.all_users.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[RecipientType.system_admins.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ixnolor$android$core$domain$entities$message$recipients$RecipientType = map;
    }
}
