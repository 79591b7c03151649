/* Stand-in for the bug-report library's request parameter under another name (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): requests.RequestParameter holds it all. */
package network;

public class RequestParameter extends requests.RequestParameter {

    public RequestParameter(Object value, String key) {
        super(value, key);
    }
}
