package app.collections;

import kotlin.collections.CollectionsKt;

/**
 * Collection helpers the Java callers name CollectionUtils: sizeOrDefault is the initial capacity
 * for a list built from an iterable (its size when it is a Collection, else 10), as Kotlin's
 * collectionSizeOrDefault gives it.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** The list's first item, or null when it is empty (UnitDownloadSubscriber's stored records). */
    public static Object firstOrNull(java.util.List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    public static int sizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    /** The same initial capacity, under the name CoreUtils calls. */
    public static int capacityFor(Iterable iterable) {
        return sizeOrDefault(iterable);
    }

    /** The same initial capacity, under the names the session-replay file operations call. */
    public static int collectionSize(Iterable iterable) {
        return sizeOrDefault(iterable);
    }

    public static int sizeOf(Iterable iterable) {
        return sizeOrDefault(iterable);
    }

    /** The same initial capacity, under the name NonFatalsReporter calls. */
    public static int collectionSizeOrDefault(Iterable iterable) {
        return sizeOrDefault(iterable);
    }
}
