package exceptions;

/**
 * A 429 answer from the reporting library's servers; limitPeriod is the body's "period" value.
 */
public final class RateLimitedException extends Exception {
    public final int limitPeriod;

    public RateLimitedException(int limitPeriod) {
        this.limitPeriod = limitPeriod;
    }
}
