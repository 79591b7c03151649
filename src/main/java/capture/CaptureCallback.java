package capture;

/**
 * Receives the outcome of a capture request; a request that can't be served fails through
 * onError (app.events.TaskRunnable).
 */
public interface CaptureCallback {
    void onError(Throwable error);

    /** The captured bitmap (TaskHandler's screenshot role); does nothing unless overridden. */
    default void onCaptured(android.graphics.Bitmap bitmap) {
    }

    /** A failed capture under the name TaskHandler's screenshot role gives it: onError. */
    default void onCaptureFailed(Throwable error) {
        onError(error);
    }
}
