package refs;

/** The value a retryable failure is answered with (CompositeCallback kind 11 wraps it in a ResultWrapper). */
public final class FailureResult {
    public final Object value;

    public FailureResult(Object value) {
        this.value = value;
    }
}
