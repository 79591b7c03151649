/*
 * Holds the fixed Likert scale tables that LikertGroupAdapter uses to turn answer values into
 * display labels. Each table is a Kotlin mapOf of string resource ids. With several pairs, mapOf
 * builds a LinkedHashMap, so entries stay in the order written here. The group adapter passes each
 * table through a DispatchFunction and takes the first result whose keys line up, index by index,
 * with a group's answer values. The order of tables in the list therefore decides which scale wins
 * when more than one could fit.
 */
package app.questions3;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import com.ixnolor.android.application.R;

import java.util.List;

// Label string resource pairs of each supported scale, in answer order.
public abstract class LikertConstants {

    /**
     * All five hold null, so reading any of them gives the same null value.
     */
    public static final Object NONE = null;
    public static final Object ABSENT = null;
    public static final Object EMPTY = null;
    public static final Object MISSING = null;
    public static final Object UNSET = null;

    /**
     * There are five tables of five entries each, keyed by a label resource with its paired _value
     * resource as the value. A table with a repeated key would shrink below five entries and then
     * fail the size check in LikertGroupAdapter. The first two tables run from the negative end to
     * the positive, and the other three from the positive end to the negative. The matcher
     * compares by index, so reversing a table changes which answer lists it can match. The neutral
     * pair sits in the middle of the first three tables.
     */
    public static final List likertLabelMaps = CollectionsKt.listOf(
            MapsKt.mapOf(new Pair(Integer.valueOf(R.string.answer_likert_strongly_disagree), Integer.valueOf(R.string.answer_likert_strongly_disagree_value)),
                    new Pair(Integer.valueOf(R.string.answer_likert_disagree), Integer.valueOf(R.string.answer_likert_disagree_value)),
                    new Pair(Integer.valueOf(R.string.answer_likert_neutral), Integer.valueOf(R.string.answer_likert_neutral_value)),
                    new Pair(Integer.valueOf(R.string.answer_likert_agree), Integer.valueOf(R.string.answer_likert_agree_value)),
                    new Pair(Integer.valueOf(R.string.answer_likert_strongly_agree), Integer.valueOf(R.string.answer_likert_strongly_agree_value))),
            MapsKt.mapOf(new Pair(Integer.valueOf(R.string.answer_likert_strongly_unsatisfied), Integer.valueOf(R.string.answer_likert_strongly_unsatisfied_value)),
                    new Pair(Integer.valueOf(R.string.answer_likert_unsatisfied), Integer.valueOf(R.string.answer_likert_unsatisfied_value)),
                    new Pair(Integer.valueOf(R.string.answer_likert_neutral), Integer.valueOf(R.string.answer_likert_neutral_value)),
                    new Pair(Integer.valueOf(R.string.answer_likert_satisfied), Integer.valueOf(R.string.answer_likert_satisfied_value)),
                    new Pair(Integer.valueOf(R.string.answer_likert_strongly_satisfied), Integer.valueOf(R.string.answer_likert_strongly_satisfied_value))),
            MapsKt.mapOf(new Pair(Integer.valueOf(R.string.answer_likert_very_likely), Integer.valueOf(R.string.answer_likert_very_likely_value)),
                    new Pair(Integer.valueOf(R.string.answer_likert_likely), Integer.valueOf(R.string.answer_likert_likely_value)),
                    new Pair(Integer.valueOf(R.string.answer_likert_neutral), Integer.valueOf(R.string.answer_likert_neutral_value)),
                    new Pair(Integer.valueOf(R.string.answer_likert_unlikely), Integer.valueOf(R.string.answer_likert_unlikely_value)),
                    new Pair(Integer.valueOf(R.string.answer_likert_very_unlikely), Integer.valueOf(R.string.answer_likert_very_unlikely_value))),
            MapsKt.mapOf(new Pair(Integer.valueOf(R.string.answer_likert_very_high), Integer.valueOf(R.string.answer_likert_very_high_value)),
                    new Pair(Integer.valueOf(R.string.answer_likert_high), Integer.valueOf(R.string.answer_likert_high_value)),
                    new Pair(Integer.valueOf(R.string.answer_likert_moderate), Integer.valueOf(R.string.answer_likert_moderate_value)),
                    new Pair(Integer.valueOf(R.string.answer_likert_low), Integer.valueOf(R.string.answer_likert_low_value)),
                    new Pair(Integer.valueOf(R.string.answer_likert_very_low), Integer.valueOf(R.string.answer_likert_very_low_value))),
            MapsKt.mapOf(new Pair(Integer.valueOf(R.string.answer_likert_very_good), Integer.valueOf(R.string.answer_likert_very_good_value)),
                    new Pair(Integer.valueOf(R.string.answer_likert_good), Integer.valueOf(R.string.answer_likert_good_value)),
                    new Pair(Integer.valueOf(R.string.answer_likert_average), Integer.valueOf(R.string.answer_likert_average_value)),
                    new Pair(Integer.valueOf(R.string.answer_likert_bad), Integer.valueOf(R.string.answer_likert_bad_value)),
                    new Pair(Integer.valueOf(R.string.answer_likert_very_bad), Integer.valueOf(R.string.answer_likert_very_bad_value)))
    );
}
