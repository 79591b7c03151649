/*
 * Comparator whose behaviour depends on kind, with key holding whatever that kind needs. Kind 0
 * compares the imageUrl of two CourseInfo objects through the shared CourseSorts collator. Kinds 1
 * to 4 delegate to a two-argument function stored in key and take the int value of its result. Any
 * other kind orders by descending ScoreProvider score. A key whose type does not match the kind
 * fails with ClassCastException on the first compare.
 */
package course;

import app.callbacks.DialogCallbacks;
import app.polling.DependencyFactory;

import java.util.Comparator;

import scoring.ScoreProvider;

public final class CourseComparator implements Comparator {
    public final int kind;

    public final Object key;

    public CourseComparator(int kind, Object key) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final int compare(Object obj, Object other) {
        switch (kind) {
            case 0: {
                return this.compareProperty((CourseInfo) obj, (CourseInfo) other);
            }
            case 1: {
                return ((Number) ((DialogCallbacks) key).invoke(obj, other)).intValue();
            }
            case 2: {
                return ((Number) ((DependencyFactory) key).invoke(obj, other)).intValue();
            }
            case 3: {
                return ((Number) ((DependencyFactory) key).invoke(obj, other)).intValue();
            }
            case 4: {
                return ((Number) ((DependencyFactory) key).invoke(obj, other)).intValue();
            }
            default: {
                ScoreProvider provider = (ScoreProvider) key;
                // Subtracting obj's score from other's reverses the natural order. For example,
                // obj scoring 3 and other scoring 7 gives 4, so the higher score sorts first.
                return provider.score(other) - provider.score(obj);
            }
        }
    }

    // courses with an empty value are sorted last; a missing value falls back to the key
    private int compareProperty(CourseInfo first, CourseInfo second) {
        // For kind 0 the key must be a String. The property compared is the imageUrl field.
        final String fallback = (String) key;
        final String firstValue = (first.imageUrl != null) ? first.imageUrl : fallback;
        final String secondValue = (second.imageUrl != null) ? second.imageUrl : fallback;
        return firstValue.length() == 0 ? (secondValue.length() == 0 ? 0 : 1) : (secondValue.length() == 0 ? -1 : CourseSorts.collator.compare(
                    firstValue,
                    secondValue));
    }
}
