package capture;

/**
 * Receives the outcome of a capture request; a request that can't be served fails through
 * onError (app.events.TaskRunnable).
 */
public interface CaptureCallback {
    void onError(Throwable error);
}
