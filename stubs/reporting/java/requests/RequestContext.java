/* Stand-in for the bug-report library's request under another name (core of the embedded reporting library, declared
 * nowhere in the tree; see README "Stand-ins"): requests.ApiRequest holds it all. SessionMapper.toRequest builds it. */
package requests;

public class RequestContext extends ApiRequest {

    public RequestContext(RequestBuilder builder) {
        super(builder);
    }
}
