/* Stand-in for the v3 session settings of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package config;

/** The session settings; holds nothing beyond its defaults. */
public final class SessionSettings {
    public static final SessionSettings INSTANCE = new SessionSettings();

    private SessionSettings() {
    }
}
