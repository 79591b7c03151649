/* Stand-in for the bug-report library's request callbacks under another name (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): network.RequestCallbacks, whose onSucceeded this name's implementers write as onSuccess. */
package callbacks;

public interface SuccessListener extends network.RequestCallbacks {

    void onSuccess(Object response);

    @Override
    default void onSucceeded(Object response) {
        onSuccess(response);
    }
}
