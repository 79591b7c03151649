/*
 * Deferred task that, when run, updates the owner's status through InstabugHelpers.update, with
 * code 2 for task type 0 and code 1 for any other type.
 */
package app.support;

import holder.StatusHolder;
import state.StatusData;
import instabug.util.InstabugHelpers;

public final class DelayedStatusTask implements Runnable {

    public final int type;
    public final StatusHolder owner;

    public DelayedStatusTask(StatusHolder statusHolder, int taskType) {
        type = taskType;
        owner = statusHolder;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // owner.data must hold a StatusData by the time this runs, or the cast fails.
                InstabugHelpers.update(((StatusData) owner.data).status, 2);
                break;
            default:
                InstabugHelpers.update(((StatusData) owner.data).status, 1);
                break;
        }
    }
}
