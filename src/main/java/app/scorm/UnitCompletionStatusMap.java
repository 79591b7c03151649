/*
 * Builds a lookup table from each UnitCompletionStatus ordinal to a fixed case number, completed
 * 1, failed 2, incomplete 3, pending 4, not_attempted 5 and unknown 6, letting a switch branch on
 * these numbers regardless of declaration order.
 */
package app.scorm;

import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;

public abstract class UnitCompletionStatusMap {
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$unit$UnitCompletionStatus;

    static {
        // Any constant not listed, or one whose NoSuchFieldError is caught, keeps 0 and matches no
        // case; for example, if pending had ordinal 0, map[0] would end as 4.
        int[] map = new int[UnitCompletionStatus.values().length];
        try {
            map[UnitCompletionStatus.completed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[UnitCompletionStatus.failed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[UnitCompletionStatus.incomplete.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[UnitCompletionStatus.pending.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[UnitCompletionStatus.not_attempted.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[UnitCompletionStatus.unknown.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ixnolor$android$core$domain$entities$unit$UnitCompletionStatus = map;
    }
}
