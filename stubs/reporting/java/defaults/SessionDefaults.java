/* Stand-in for the bug-report library's session defaults object (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). service.registry reads INSTANCE before it builds the session services. */
package defaults;

public final class SessionDefaults {

    public static final SessionDefaults INSTANCE = new SessionDefaults();

    private SessionDefaults() {
    }
}
