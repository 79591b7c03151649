package app.polling;

import java.util.Comparator;

import app.quiz.AnswerItem;

/**
 * Orders answer items by their numeric key; keys that are not numbers count as 0.
 */
public final class AnswerKeyComparator implements Comparator {
    /**
     * Example: "10" sorts after "9". Keys "x" and "0" compare equal.
     */
    @Override
    public final int compare(Object a, Object b) {
        Integer key1 = Lg.v_2.toIntOrNull(((AnswerItem) a).getKey());
        Integer first = key1 != null ? key1.intValue() : 0;
        Integer key2 = Lg.v_2.toIntOrNull(((AnswerItem) b).getKey());
        return ca.a_2.compareValues(first, key2 != null ? key2.intValue() : 0);
    }
}
