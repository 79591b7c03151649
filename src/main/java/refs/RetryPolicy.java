package refs;

/** Whether a failed call may be retried (CompositeCallback kind 11 rethrows the failure when it may not). */
public final class RetryPolicy {
    public final boolean retryable;

    public RetryPolicy(boolean retryable) {
        this.retryable = retryable;
    }
}
