/* Stand-in for the bug-report library's feature list repository (feature-requests module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). It hands the presenter the shared list cache that store.ItemStoreFactory gives it. */
package builder;

import listing.ErrorActionListener;

public final class ContentValuesBuilder {

    public final ErrorActionListener cache;

    public ContentValuesBuilder(ErrorActionListener cache) {
        this.cache = cache;
    }
}
