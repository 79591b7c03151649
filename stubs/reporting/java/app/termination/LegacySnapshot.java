/* Stand-in for the older form of the terminations snapshot (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * only its info is read (SwitchContinuation kind 7). */
package app.termination;

import java.io.Serializable;

public class LegacySnapshot implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The snapshot's info, copied into the session state when the state lacks it. */
    public Object info;
}
