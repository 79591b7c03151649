package app.callback;

/**
 * Told how an asynchronous operation ended.
 */
public interface OperationCallback {
    void onSuccess(Comparable result);

    void onError(Throwable error);
}
