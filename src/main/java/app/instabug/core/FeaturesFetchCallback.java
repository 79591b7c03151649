package app.instabug.core;

/**
 * Hears the outcome of fetching the application's enabled features (FeaturesFetchTask): a request
 * that could not be built is reported through onError.
 */
public interface FeaturesFetchCallback {
    void onError(Throwable error);
}
