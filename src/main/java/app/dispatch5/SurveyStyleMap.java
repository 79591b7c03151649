/*
 * Lookup table that keeps switch statements over g_2 valid even if the enum's constants are added,
 * removed or reordered.
 */
package app.dispatch5;

import com.instabug.survey.ui.g_2;

public abstract class SurveyStyleMap {
    // Maps each g_2 constant's ordinal to its switch case label.
    public static final int[] $SwitchMap$com$instabug$survey$ui$g_2 = new int[g_2.values().length];

    static {
        // Each entry has its own try. A constant missing at run time raises NoSuchFieldError,
        // which skips only that entry and leaves 0 there. No case label uses 0.
        try {
            $SwitchMap$com$instabug$survey$ui$g_2[g_2.PARTIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$instabug$survey$ui$g_2[g_2.PRIMARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$instabug$survey$ui$g_2[g_2.SECONDARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
