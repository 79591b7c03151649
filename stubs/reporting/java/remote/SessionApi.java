/* Stand-in for the v3 session sync API of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package remote;

/** The session sync API; sends nothing (reporting is off). */
public final class SessionApi {
    public SessionApi() {
    }
}
