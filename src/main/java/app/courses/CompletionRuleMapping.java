/*
 * Builds two lookup tables, one per enum, that turn a constant's ordinal into a small case number
 * starting at 1, so switch statements elsewhere can branch on a fixed number rather than on the
 * ordinal itself. Both arrays are filled once in the static initializer and are only read after
 * that.
 */
package app.courses;

import com.ixnolor.android.core.domain.entities.unit.CourseCompletionRule;
import com.ixnolor.android.core.domain.entities.unit.ScoreCalculationMethod;

public abstract class CompletionRuleMapping {
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$unit$CourseCompletionRule;
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$unit$ScoreCalculationMethod;

    static {
        // The array is sized by the enum's current constant count, and slots for constants not
        // listed below stay 0, which matches no case. Each assignment sits in its own try, so a
        // constant missing at run time raises NoSuchFieldError, which is swallowed and leaves the
        // other entries intact.
        int[] ruleOrdinals = new int[CourseCompletionRule.values().length];
        try {
            ruleOrdinals[CourseCompletionRule.unknown.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ruleOrdinals[CourseCompletionRule.all_units.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ruleOrdinals[CourseCompletionRule.certain_units.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ruleOrdinals[CourseCompletionRule.unit_percentage.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ruleOrdinals[CourseCompletionRule.test_passed.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ixnolor$android$core$domain$entities$unit$CourseCompletionRule = ruleOrdinals;
        int[] methodOrdinals = new int[ScoreCalculationMethod.values().length];
        try {
            methodOrdinals[ScoreCalculationMethod.unknown.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            methodOrdinals[ScoreCalculationMethod.all_tests_assignments.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            methodOrdinals[ScoreCalculationMethod.tests_only.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            methodOrdinals[ScoreCalculationMethod.specific_tests_assignments.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ixnolor$android$core$domain$entities$unit$ScoreCalculationMethod = methodOrdinals;
    }
}
