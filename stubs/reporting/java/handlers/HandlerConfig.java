/* Stand-in for the crash module's metadata fetcher (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the fetcher of the given kind that rallator.RallaTorTask hands the early-crash configurator. */
package handlers;

import metadata.MetadataFetcher;

public final class HandlerConfig implements MetadataFetcher {
    public final int kind;

    public HandlerConfig(int kind) {
        this.kind = kind;
    }

    /**
     * The reported crash's metadata: the pair (crash payload, server response) as a
     * responses.ParsedResponse; null for a failed request (no response or a status of 400 and up).
     */
    @Override
    public Object map(Object pair) {
        kotlin.Pair sent = (kotlin.Pair) pair;
        com.instabug.library.networkv2.RequestResponse response = (com.instabug.library.networkv2.RequestResponse) sent.getSecond();
        if (response == null || response.getResponseCode() >= 400) {
            return null;
        }
        return new responses.ParsedResponse((org.json.JSONObject) sent.getFirst(), response);
    }
}
