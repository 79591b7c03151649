/* Stand-in for the bug-report library's request parameter under a mangled name (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): requests.RequestParameter holds it all. */
package d9;

public class h_2 extends requests.RequestParameter {

    public h_2(Object value, String key) {
        super(value, key);
    }
}
