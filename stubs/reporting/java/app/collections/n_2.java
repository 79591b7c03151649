/* Stand-in for kotlin.collections' collectionSizeOrDefault under a mangled name (see README "Stand-ins"): app.collections.CollectionUtils holds it. */
package app.collections;

public final class n_2 {
    private n_2() {
    }

    public static int U(Iterable iterable) {
        return CollectionUtils.collectionSizeOrDefault(iterable);
    }
}
