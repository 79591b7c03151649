package featurerequests;

import org.json.JSONObject;

/**
 * Receives the feature requests fetched from the backend, or why fetching failed.
 */
public interface FeatureRequestsCallback {
    void onSuccess(JSONObject response);

    void onFailure(Throwable error);
}
