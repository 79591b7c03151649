/* Stand-in for an ANR report of the embedded reporting library (core of the library, declared nowhere in the tree; see README "Stand-ins"): its state, whose attachment files app.dispatch3.MultiDispatcher deletes when the report's request fails for good. */
package anrdata;

import java.util.ArrayList;

public class AnrReport {
    public final State state = new State();

    /** The report's state: its attachment files (File or path). */
    public static class State {
        public final ArrayList attachments = new ArrayList();
    }
}
