/* Stand-in for part of the embedded reporting library's core: receives the outcome of an ActivityRequest (declared nowhere in the
 * tree; see README "Stand-ins"). */
package requests;

public interface RequestCallback {
    void onError(Throwable error);

    /** The request could not be built or sent (app.jobs.DispatchTask kind 4); the same as onError. */
    default void onRequestFailed(Throwable error) {
        onError(error);
    }
}
