/* Stand-in for the bug-report library's request response listener (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.compat.DispatchHolder kind 8 takes the /surveys/v8 response (a JSONObject) or the error through it. */
package app.callbacks;

public interface ResponseListener {

    /** The response body. */
    void onResponse(Object response);

    /** The request failed with this Throwable. */
    void onError(Object error);
}
