/* Stand-in for the bug-report library's request under a mangled name (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): requests.ApiRequest holds it all. */
package d9;

public class g_2 extends requests.Request {

    public g_2(requests.RequestBuilder builder) {
        super(builder);
    }
}
