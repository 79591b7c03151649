/*
 * Fetches the application's enabled features in two stages chosen by type. Type 0 only hands a
 * type-1 copy of itself, sharing the same dispatcher and callback, to c_2.k. Any other type builds
 * the request and sends it through the dispatcher's network manager.
 */
package features;

import app.instabug.core.FeaturesFetchCallback;

import app.dispatch2.MultiRoleHandler;

import logging.AccessUtils;

import network.FeaturesRequestBody;

import com.instabug.library.networkv2.NetworkManager;

import org.json.JSONException;

public final class FeaturesFetchTask implements Runnable {
    public final int type;
    public final TaskDispatcher target;
    public final FeaturesFetchCallback callback;

    public FeaturesFetchTask(TaskDispatcher instance, FeaturesFetchCallback callback, int type) {
        this.type = type;
        this.target = instance;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // Re-post the fetch onto the background pool
                TaskDispatcher instance = target;
                com.instabug.library.util.threading.c_2.k(new FeaturesFetchTask(instance, callback, 1));
                break;
            default:
                instance = target;
                FeaturesFetchCallback callbackRef = callback;
                try {
                    AccessUtils.logDebug("IBG-Core", "Getting enabled features for this application");
                    // Building can throw JSONException, which skips the send and goes to the
                    // callback's onError. Sending relies on the dispatcher's secondary field
                    // holding a NetworkManager, as the no-argument TaskDispatcher constructor sets
                    // up.
                    FeaturesRequestBody request = TaskDispatcher.buildFeaturesRequest();
                    ((NetworkManager) instance.secondary)
                            .doRequest("CORE", 1, request, new MultiRoleHandler(instance, callbackRef));
                } catch (JSONException e) {
                    callbackRef.onError(e);
                }
        }
    }
}
