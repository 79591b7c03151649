/* Stand-in for the bug-report library's session-replay state holder (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Nothing starts a replay session, so the state stays null. */
package sessions;

public final class SessionStateHolder {

    public volatile Object state;
}
