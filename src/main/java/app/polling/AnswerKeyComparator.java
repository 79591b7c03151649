package app.polling;

import java.util.Comparator;

import com.ixnolor.android.core.domain.entities.unit.Answer;

import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

/**
 * Orders answer items by their numeric key; keys that are not numbers count as 0.
 */
public final class AnswerKeyComparator implements Comparator {
    /**
     * Example: "10" sorts after "9". Keys "x" and "0" compare equal.
     */
    @Override
    public final int compare(Object a, Object b) {
        Integer key1 = StringsKt.toIntOrNull(((Answer) a).getKey());
        Integer first = key1 != null ? key1.intValue() : 0;
        Integer key2 = StringsKt.toIntOrNull(((Answer) b).getKey());
        return ComparisonsKt.compareValues(first, key2 != null ? key2.intValue() : 0);
    }
}
