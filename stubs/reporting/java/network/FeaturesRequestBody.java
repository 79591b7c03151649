/* Stand-in for the bug-report library's request under another name (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): requests.ApiRequest holds it all. */
package network;

public class FeaturesRequestBody extends Request {
    /** What features.TaskDispatcher's default kind reads off a features request: its metadata, whose d_3 is the text handed to the listener. Nothing in the tree sets it. */
    public com.instabug.featuresrequest.ui.custom.o_2 metadata;

    public FeaturesRequestBody(requests.RequestBuilder builder) {
        super(builder);
    }
}
