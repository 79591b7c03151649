/* Stand-in for the bug-report library's request callbacks under another name (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): network.RequestCallbacks, whose onSucceeded/onFailed this name's implementers write as onResponse/onFailure. */
package app.request;

public interface RequestCallbacks extends network.RequestCallbacks {

    void onResponse(Object response);

    void onFailure(Object error);

    @Override
    default void onSucceeded(Object response) {
        onResponse(response);
    }

    @Override
    default void onFailed(Object error) {
        onFailure(error);
    }
}
