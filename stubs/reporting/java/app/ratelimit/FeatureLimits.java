/* Stand-in for the bug-report library's per-feature rate-limit settings (networking module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). It keeps the two times in memory only, as app.core.SdkComponent keeps the crash feature's in preferences: the start of the last request, and the end of the limit the server set after it. */
package app.ratelimit;

import com.instabug.library.networkv2.limitation.RateLimitedFeature;

public final class FeatureLimits implements RateLimitStore {
    public final RateLimitedFeature feature;
    private long lastRequestStartedAt;
    private long limitedUntil;

    public FeatureLimits(RateLimitedFeature feature) {
        this.feature = feature;
    }

    @Override
    public synchronized void setLastRequestTime(long timeMillis) {
        this.lastRequestStartedAt = timeMillis;
    }

    /** count is the limit period in seconds, counted from the start of the last request. */
    @Override
    public synchronized void setRequestCount(int count) {
        this.limitedUntil = this.lastRequestStartedAt + ((long) count) * 1000;
    }

    /**
     * True while the limit is in force: both times are set and now lies strictly between them.
     * RateLimitHandler.tryConsume applies the limitation when this is true, and otherwise records
     * the start of a new request.
     */
    @Override
    public synchronized boolean isAllowed() {
        long now = System.currentTimeMillis();
        return this.lastRequestStartedAt != 0L && this.limitedUntil != 0L && now > this.lastRequestStartedAt && now < this.limitedUntil;
    }
}
