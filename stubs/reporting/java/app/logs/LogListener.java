/* Stand-in for the bug-report library's session-replay log listener (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). app.dispatch2.UserStepsLog receives the user steps through it. */
package app.logs;

import reporting.log.LogEntry;

public interface LogListener {
    void addStep(LogEntry step);
}
