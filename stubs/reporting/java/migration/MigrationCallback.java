/* Stand-in for a callback type of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * Told the outcome of the UUID migration request (TaggedCallback's default kind): the response body, or the error. */
package migration;

public interface MigrationCallback {

    void onSucceeded(String responseBody);

    void onFailed(Throwable error);
}
