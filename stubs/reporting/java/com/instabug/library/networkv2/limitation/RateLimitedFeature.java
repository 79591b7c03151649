/* Stand-in for the rate-limited feature list of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package com.instabug.library.networkv2.limitation;

/** A feature whose requests the servers rate-limit, with the name used in the limit message. */
public enum RateLimitedFeature {
    SESSION_REPLAY("Session Replay");

    private final String featureName;

    RateLimitedFeature(String featureName) {
        this.featureName = featureName;
    }

    public String getFeatureName() {
        return featureName;
    }
}
