/* Stand-in for the bug-report library's request builder under another name (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): requests.RequestBuilder holds it all. */
package requests;

public class FeaturesRequestBody extends RequestBuilder {

    public FeaturesRequestBody() {
    }
}
