/* Stand-in for part of the embedded reporting library's core: receives the outcome of an ActivityRequest (declared nowhere in the
 * tree; see README "Stand-ins"). */
package requests;

public interface RequestCallback {
    void onError(Throwable error);
}
