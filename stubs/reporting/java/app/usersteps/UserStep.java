/* Stand-in for the bug-report library's user-step log record (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Its log type is "USER_STEP", the one app.continuation.LogStore stores as a user step; the steps that fill it in and write their JSON are not in the tree, so toJson stays with them. */
package app.usersteps;

import reporting.log.LogEntry;

public abstract class UserStep implements LogEntry {
    @Override
    public final String getLogType() {
        return "USER_STEP";
    }
}
