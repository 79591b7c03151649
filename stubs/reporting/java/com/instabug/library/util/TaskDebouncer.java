/* Stand-in for the bug-report library's task debouncer (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): holds the debounce window in milliseconds that features.TaskDispatcher builds it with. */
package com.instabug.library.util;

public final class TaskDebouncer {
    public final long timeoutMillis;

    public TaskDebouncer(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
