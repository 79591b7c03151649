package app.dispatch3;

/**
 * The listener a features fetch reports to, held in MultiDispatcher.payload (features.TaskDispatcher's default kind):
 * the response's text, or the error the fetch failed with.
 */
public interface MediaStateHolder {
    void onResponseReceived(String response);

    void onError(Throwable error);
}
