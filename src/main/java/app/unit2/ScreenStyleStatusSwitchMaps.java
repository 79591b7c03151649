/*
 * Fills the two ordinal-indexed tables once, at class initialization. Style uses only 1 and 2, for
 * NORMAL and ERROR. UnitCompletionStatus uses 1 to 6 in the order completed, unknown, incomplete,
 * pending, not_attempted, failed.
 */
package app.unit2;

import com.ixnolor.android.core.application.ui.units.Style;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;

/**
 * Lookup tables for switches over Style and UnitCompletionStatus, indexed by
 * ordinal. Values 1 to 6 select case labels, and 0 means no case matches.
 */
public abstract class ScreenStyleStatusSwitchMaps {
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$ui$units$UnitScreenProxy$Style;
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$unit$UnitCompletionStatus;

    static {
        // Sized by values().length, so every ordinal of the running enum has a slot, including
        // constants that no case handles.
        int[] styles = new int[Style.values().length];
        try {
            // Each assignment sits in its own try, so a constant missing at run time only leaves
            // its slot at 0 instead of aborting initialization of both tables.
            styles[Style.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            styles[Style.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ixnolor$android$core$application$ui$units$UnitScreenProxy$Style = styles;
        int[] statuses = new int[UnitCompletionStatus.values().length];
        try {
            statuses[UnitCompletionStatus.completed.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            statuses[UnitCompletionStatus.unknown.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            statuses[UnitCompletionStatus.incomplete.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            statuses[UnitCompletionStatus.pending.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            statuses[UnitCompletionStatus.not_attempted.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            statuses[UnitCompletionStatus.failed.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ixnolor$android$core$domain$entities$unit$UnitCompletionStatus = statuses;
    }
}
