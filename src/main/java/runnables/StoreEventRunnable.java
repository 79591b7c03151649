package runnables;

import app.bugs.BugStore;
import app.event.SdkEvent;

/**
 * Stores an SDK event off the calling thread (app.tasks.SdkEventsTask kind 0 hands it to the bug
 * store's executor). Kind 2 inserts the event into the SDK events store under "sdk_events_lock",
 * the monitor every event-store access takes; unlisted kinds do nothing.
 */
public final class StoreEventRunnable implements Runnable {
    public final BugStore bugStore;
    public final int kind;
    public final SdkEvent event;

    public StoreEventRunnable(BugStore bugStore, int kind, SdkEvent event) {
        this.bugStore = bugStore;
        this.kind = kind;
        this.event = event;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                synchronized ("sdk_events_lock") {
                    sdk.SdkController.INSTANCE.getEventStore().insertEvent(event);
                }
                return;
            }
            default:
                return;
        }
    }
}
