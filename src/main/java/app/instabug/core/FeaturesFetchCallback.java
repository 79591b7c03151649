package app.instabug.core;

/**
 * Hears the outcome of fetching the application's enabled features (FeaturesFetchTask): a request
 * that could not be built is reported through onError, a failed request through onFailure and the
 * response body through onResponse.
 */
public interface FeaturesFetchCallback {
    void onError(Throwable error);

    /** The features request failed (app.dispatch2.MultiRoleHandler kind 24). */
    void onFailure(Throwable error);

    /** The features response body, after a 200 with a body (app.dispatch2.MultiRoleHandler kind 24). */
    void onResponse(String body);
}
