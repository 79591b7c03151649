/*
 * Builds a table from each CompletionStatus ordinal to a case number from 1 to 3, so code can
 * switch on these fixed numbers instead of on ordinals.
 */
package app.craft.web;

import com.ixnolor.android.core.application.ui.units.types.craft.CompletionStatus;

public abstract class CompletionStatusMapping {
    // Switch case index for each completion status ordinal.
    public static final int[] completionStatusCases;

    static {
        // Slots start at 0, and each write sits in its own try, so a constant missing at run time
        // leaves only its own slot at 0.
        int[] map = new int[CompletionStatus.values().length];
        try {
            map[CompletionStatus.INCOMPLETE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CompletionStatus.COMPLETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CompletionStatus.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        completionStatusCases = map;
    }
}
