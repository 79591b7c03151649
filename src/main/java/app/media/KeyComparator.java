package app.media;

import java.util.Comparator;

import model.AnswerEntry;

/**
 * Orders answer entries by key; any element that is not an AnswerEntry fails the cast.
 */
public final class KeyComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ca.a_2.h(((AnswerEntry) obj).getKey(), ((AnswerEntry) obj2).getKey());
    }
}
