/* Stand-in for the bug-report library's task store (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). The stand-in keeps no tasks, so clearing has nothing to remove. */
package tasks;

import android.content.Context;

public final class TaskHandler {

    private static final TaskHandler INSTANCE = new TaskHandler();

    private TaskHandler() {
    }

    public static TaskHandler getInstance() {
        return INSTANCE;
    }

    public void clear(Context context) {
    }
}
