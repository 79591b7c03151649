/* Stand-in for the bug-report library's request parameter / header (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): one key and its value, built as (value, key). The full class; network.RequestParameter, network.RequestHeader, network.MultipartPart, app.request.RequestParameter and app.networking.RequestParameter are this class under other names. */
package requests;

public class RequestParameter extends network.SyncEntry {

    public RequestParameter(Object value, String key) {
        super(key, value);
    }
}
