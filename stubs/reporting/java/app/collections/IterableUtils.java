/* Stand-in for the collection-size helper of the reporting library (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a collection's size, or 10 for any other iterable
 * (as Kotlin's collectionSizeOrDefault). */
package app.collections;

import java.util.Collection;

public final class IterableUtils {
    private IterableUtils() {
    }

    public static int collectionSize(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
