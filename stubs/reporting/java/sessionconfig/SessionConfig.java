/* Stand-in for the bug-report library's session settings (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Session tracking is off unless enabled. */
package sessionconfig;

public final class SessionConfig {

    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
