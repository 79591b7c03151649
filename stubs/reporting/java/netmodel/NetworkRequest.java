/* Stand-in name for the bug-report library's request (requests.Request holds it all; see README "Stand-ins"), as the
 * feature-request service builds it. */
package netmodel;

import requests.RequestBuilder;

public class NetworkRequest extends requests.Request {
    public NetworkRequest(RequestBuilder builder) {
        super(builder);
    }
}
