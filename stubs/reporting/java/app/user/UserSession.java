/* Stand-in for the reporting library's user session holder (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the active session (null while none), the session state and the experiments configuration. */
package app.user;

public final class UserSession {
    public static final UserSession INSTANCE = new UserSession();
    public static volatile Object activeSession;
    public static volatile Object sessionState;
    private static final app.experiments.ExperimentsConfig config = new app.experiments.ExperimentsConfig();

    public static Object getConfig() {
        return config;
    }
}
