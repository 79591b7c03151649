/*
 * Maps the ordinal of each ILT Error constant to a fixed case number from 1 to 6, so that a switch
 * can branch on the case number instead of on the enum.
 */
package app.sectionlist;

import com.ixnolor.android.core.application.ui.units.types.ilt.Error;

public abstract class IltErrorSwitchMap {
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$ui$units$types$ilt$IltUnitViewModel$Error;

    static {
        // The array is sized to the enum, so any constant not set below keeps 0. Each assignment
        // is guarded so that a constant absent at run time is skipped rather than failing class
        // initialisation.
        int[] is = new int[Error.values().length];
        try {
            is[Error.USER_NOT_IN_SESSION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Error.UNKNOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Error.INVALID_ACTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Error.SESSION_FULL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[Error.SESSION_EXPIRED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[Error.INVALID_PERMISSION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$application$ui$units$types$ilt$IltUnitViewModel$Error = is;
    }
}
