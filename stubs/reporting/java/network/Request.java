/* Stand-in for the bug-report library's request under another name (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): requests.ApiRequest holds it all. */
package network;

public class Request extends requests.Request {

    public Request(requests.RequestBuilder builder) {
        super(builder);
    }
}
