/* Stand-in for the bug-report library's session state holder (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Nothing starts a session, so the state stays null. */
package sessionmodel;

public final class SessionStateHolder {

    public static final Object lock = new Object();

    public static volatile Object state;

    private SessionStateHolder() {
    }
}
