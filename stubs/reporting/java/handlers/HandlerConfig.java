/* Stand-in for the crash module's metadata fetcher (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the fetcher of the given kind that rallator.RallaTorTask hands the early-crash configurator. */
package handlers;

import metadata.MetadataFetcher;

public final class HandlerConfig implements MetadataFetcher {
    public final int kind;

    public HandlerConfig(int kind) {
        this.kind = kind;
    }
}
