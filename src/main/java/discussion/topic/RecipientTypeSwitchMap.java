/*
 * Maps each RecipientType ordinal to a case number for switch statements: course to 1, group to 2,
 * and every other constant to 0.
 */
package discussion.topic;

import com.ixnolor.android.core.domain.entities.message.recipients.RecipientType;

public abstract class RecipientTypeSwitchMap {
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$message$recipients$RecipientType;

    static {
        int[] map = new int[RecipientType.values().length];
        // A NoSuchFieldError, thrown if the constant is absent from the RecipientType loaded at
        // run time, leaves that slot at 0 instead of failing class initialization.
        try {
            map[RecipientType.course.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[RecipientType.group.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ixnolor$android$core$domain$entities$message$recipients$RecipientType = map;
    }
}
