/* Stand-in for the reporting library's session observers (core of the embedded reporting library, declared nowhere in the
 * tree; see README "Stand-ins"): the session subscription the SDK's pause disposes and clears; nothing in the tree sets one. */
package sessions;

import observers.ObserverHandle;

public final class SessionObservers {
    public static ObserverHandle subscription;

    private SessionObservers() {
    }
}
