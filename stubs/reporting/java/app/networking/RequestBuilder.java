/* Stand-in for the bug-report library's request builder under another name (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): requests.RequestBuilder holds it all; this one builds its request as a app.networking.FeaturesRequestBody. */
package app.networking;

public class RequestBuilder extends requests.RequestBuilder {

    public RequestBuilder() {
    }

    @Override
    public FeaturesRequestBody build() {
        return new FeaturesRequestBody(this);
    }
}
