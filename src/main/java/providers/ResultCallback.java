package providers;

/**
 * Told that a request ended with nothing to deliver.
 */
public interface ResultCallback {
    void onNothing();
}
