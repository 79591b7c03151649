/* Stand-in for the bug-report library's request builder under a mangled name (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): requests.RequestBuilder holds it all; this name's callers set the method as c and the endpoint as b, add headers with a(..) and parameters with b(..), and build with c(). */
package d9;

public class e_2 extends requests.RequestBuilder {
    /** The endpoint. */
    public String b;
    /** The method. */
    public String c;

    public e_2() {
    }

    public e_2 a(requests.RequestParameter header) {
        addHeader(header);
        return this;
    }

    public e_2 b(requests.RequestParameter parameter) {
        addParameter(parameter);
        return this;
    }

    public g_2 c() {
        this.method = c;
        this.endpoint = b;
        return new g_2(this);
    }
}
