/* Stand-in for the snapshot that the terminations feature keeps of a running session (embedded reporting library, declared nowhere in the tree; see README "Stand-ins").
 * Read back by the termination migration (SwitchContinuation kinds 8 and 9). */
package app.termination;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TerminationSnapshot implements Serializable {
    private static final long serialVersionUID = 1L;

    /** When the snapshot was taken (ms since the epoch). */
    public long timestamp;
    /** Whether the session ended in a crash. */
    public boolean crashFlag;
    /** Whether the session was seen to be terminated. */
    public boolean terminationFlag;
    /** Further flags (Booleans) recorded for the session. */
    public List<Boolean> flags = new ArrayList<>();
    /** The snapshot's info, copied into the session state. */
    public Object info;

    @Override
    public String toString() {
        return "TerminationSnapshot(timestamp=" + timestamp + ", crashFlag=" + crashFlag + ", terminationFlag=" + terminationFlag
                + ", flags=" + flags + ", info=" + info + ")";
    }
}
