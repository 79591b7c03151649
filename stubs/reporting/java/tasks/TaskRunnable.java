/* Stand-in for part of the embedded reporting library's core: one of its merged tasks (declared nowhere in the tree; see README "Stand-ins"), with the one kind the tree builds. */
package tasks;

import java.util.List;

import traceshandling.CustomTracesHandler;

/** Kind 3 (callbacks2.ActionHandler kind 21): the custom traces handler (target) deletes the sent traces (payload, null when none were sent). */
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object payload;

    public TaskRunnable(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        ((CustomTracesHandler) target).deleteSynced((List) payload);
    }
}
