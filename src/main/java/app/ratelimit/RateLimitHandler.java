/*
 * Gates network requests on a rate-limit store and hands them to a caller-supplied sender.
 * tryConsume asks the store first and sends only when it allows. handleRateLimitError reacts to a
 * RateLimitedException by updating the store and then sending the request through the same sender.
 * Both sending paths log a message naming the feature when one is set.
 */
package app.ratelimit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.AccessUtils;
import exceptions.RateLimitedException;

import com.instabug.library.networkv2.limitation.RateLimitedFeature;
import com.instabug.library.util.TimeUtils;

public final class RateLimitHandler {
    public final RateLimitStore store;
    /**
     * Held as a Lambda, so the constructor's cast throws ClassCastException for a Function1 that
     * is not a Lambda subclass.
     */
    public final Lambda requestSender;
    public final RateLimitedFeature rateLimitedFeature;

    public RateLimitHandler(RateLimitStore rateLimitStore, Function1 sender, RateLimitedFeature rateLimitedFeature) {
        this.store = rateLimitStore;
        this.requestSender = (Lambda) sender;
        this.rateLimitedFeature = rateLimitedFeature;
    }

    public final boolean tryConsume(Object networkRequest) {
        // A refused request is not sent: its time is recorded and false is returned.
        if (!store.isAllowed()) {
            store.setLastRequestTime(TimeUtils.currentTimeMillis());
            return false;
        }
        ((Function1) requestSender).invoke(networkRequest);
        RateLimitedFeature rateLimitedFeature = this.rateLimitedFeature;
        if (rateLimitedFeature != null) {
            AccessUtils.log("", String.format("You've reached the maximum number of requests in %s. You can read more about our rate limiting policy at this link: https://docs.instabug.com/docs/rate-limits", rateLimitedFeature.getFeatureName()));
        }
        return true;
    }

    public final boolean handleRateLimitError(Throwable throwable, Object networkRequest) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Any other throwable is left for the caller to handle, signalled by false.
        if (!(throwable instanceof RateLimitedException)) {
            return false;
        }
        store.setRequestCount(((RateLimitedException) throwable).limitPeriod);
        ((Function1) requestSender).invoke(networkRequest);
        RateLimitedFeature rateLimitedFeature = this.rateLimitedFeature;
        if (rateLimitedFeature != null) {
            AccessUtils.log("", String.format("You've reached the maximum number of requests in %s. You can read more about our rate limiting policy at this link: https://docs.instabug.com/docs/rate-limits", rateLimitedFeature.getFeatureName()));
        }
        return true;
    }
}
