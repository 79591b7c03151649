/*
 * Orders Answer objects by key with compareValues, which puts a null key first and otherwise uses
 * the keys' natural order. Any non-Answer argument throws ClassCastException.
 */
package app.media;

import java.util.Comparator;

import com.ixnolor.android.core.domain.entities.unit.Answer;

import kotlin.comparisons.ComparisonsKt;

public final class KeyComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Answer) obj).getKey(), ((Answer) obj2).getKey());
    }
}
