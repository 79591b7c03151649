package network;

/**
 * The callbacks of a request to the reporting library's backend: one for the response, one for
 * the failure.
 */
public interface RequestCallbacks<S, F> {
    void onSucceeded(S response);

    void onFailed(F error);

    /** Told when the request could not be made for want of a connection; does nothing unless overridden. */
    default void onDisconnected() {
    }

    /** Told when the request's work has ended; does nothing unless overridden. */
    default void onComplete() {
    }

    /** Told when the request failed with an I/O error; does nothing unless overridden. */
    default void onNetworkError(java.io.IOException error) {
    }

    /** Told of the I/O error of an attempt that is to be retried; does nothing unless overridden. */
    default void onRetrying(java.io.IOException error) {
    }
}
