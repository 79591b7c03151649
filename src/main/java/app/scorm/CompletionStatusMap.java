/*
 * Builds a lookup table from each CompletionStatus constant's ordinal to a fixed case number,
 * INCOMPLETE 1, COMPLETE 2 and FAILED 3, so a switch can branch on these numbers whatever order
 * the enum declares.
 */
package app.scorm;

import com.ixnolor.android.core.application.ui.units.types.scorm.CompletionStatus;

public abstract class CompletionStatusMap {
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$ui$units$types$scorm$ScormUnitViewModel$CompletionStatus;

    static {
        // Sized by values() so every ordinal is a valid index; a constant not set below, or one
        // whose NoSuchFieldError is caught, keeps 0 and matches no case.
        int[] map = new int[CompletionStatus.values().length];
        try {
            map[CompletionStatus.INCOMPLETE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[CompletionStatus.COMPLETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[CompletionStatus.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ixnolor$android$core$application$ui$units$types$scorm$ScormUnitViewModel$CompletionStatus = map;
    }
}
