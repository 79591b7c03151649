/* Stand-in for the feature-request service (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): it sends feature requests through its network manager.
 * The request is a POST to /feature_requests that carries the feature's title and description and the requester's name, email
 * and id. */
package fetch;

import com.instabug.library.networkv2.NetworkManager;

import netmodel.NetworkRequest;

import org.json.JSONException;

import requests.RequestBuilder;
import requests.RequestParameter;

public class FeaturesFetcher {

    public NetworkManager networkManager;

    /** The request that sends the feature request (app.jobs.DispatchTask kind 4). */
    public static NetworkRequest buildRequest(features.FeatureRequest featureRequest) throws JSONException {
        RequestBuilder builder = new RequestBuilder();
        builder.method = "POST";
        builder.endpoint = "/feature_requests";
        builder.addParameter(new RequestParameter(featureRequest.title, "title"));
        builder.addParameter(new RequestParameter(featureRequest.description, "description"));
        builder.addParameter(new RequestParameter(featureRequest.userName, "name"));
        builder.addParameter(new RequestParameter(featureRequest.userEmail, "email"));
        builder.addParameter(new RequestParameter(featureRequest.uuid, "uuid"));
        return new NetworkRequest(builder);
    }
}
