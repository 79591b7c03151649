/* Stand-in for the reporting library's session controller under the name the cache migration (app.dispatch2.MultiRoleHandler
 * kind 10) starts it by (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Like session.SessionController it holds no session of its own: start only records that it ran. */
package app.control;

public final class SessionController extends session.SessionController {
    private static SessionController instance;

    public boolean started;

    public static synchronized SessionController getInstance() {
        if (instance == null) {
            instance = new SessionController();
        }
        return instance;
    }

    public void start() {
        started = true;
    }
}
