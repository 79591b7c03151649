/*
 * Table from each UnitCompletionStatus ordinal to a case number from 1 to 6, which
 * CraftUnitViewModel.setUnit reads to pick a CompletionStatus.
 */
package app.craft.web;

import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;

public abstract class UnitCompletionStatusMapping {
    // Switch case index for each unit completion status ordinal.
    public static final int[] unitCompletionStatusCases;

    static {
        // The array length follows the enum, and each write is wrapped separately, so a constant
        // missing at run time leaves its slot at 0; setUnit's switch sends 0 to its default branch
        // and throws.
        int[] map = new int[UnitCompletionStatus.values().length];
        try {
            map[UnitCompletionStatus.completed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[UnitCompletionStatus.failed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[UnitCompletionStatus.incomplete.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[UnitCompletionStatus.pending.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[UnitCompletionStatus.not_attempted.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[UnitCompletionStatus.unknown.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        unitCompletionStatusCases = map;
    }
}
