/* Stand-in for the reporting library's request-field helper (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): adds one body field to a request builder. */
package requests;

public final class ListSync {
    private ListSync() {
    }

    public static void addField(String name, Object value, RequestBuilder builder) {
        builder.addParameter(new RequestParameter(value, name));
    }
}
