/* Stand-in for the reporting library's state recorder (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the states recorded, oldest first (app.crash.CrashReportUtils records "Crash"). */
package app.delegates;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StateRecorder {
    public final List states = new CopyOnWriteArrayList();

    public void record(String state) {
        states.add(state);
    }
}
