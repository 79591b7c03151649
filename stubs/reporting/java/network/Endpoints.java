/* Stand-in name for the session-replay upload endpoints (see README "Stand-ins"): app.network.RequestTypes under the name
 * app.dispatch.DispatchRunnable kind 2 reads the screenshots upload by. */
package network;

public final class Endpoints {
    public static final String SESSION_SCREENSHOTS = app.network.RequestTypes.SESSION_SCREENSHOTS;

    private Endpoints() {
    }
}
