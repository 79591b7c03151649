/*
 * Runs one of three event-list operations, chosen by kind: 0 updates the list in the SDK event
 * store, 1 saves it there, and any other value, including the 2 set by the one-argument
 * constructor, passes it to ListHandler.handle with 4. Both store writes lock on the interned
 * literal "sdk_events_lock", which is the same object SdkEventsTask locks on.
 */
package app.tasks;

import app.bugs.BugStore;

import fragments.ListHandler;

import sdk.SdkController;

import java.util.ArrayList;

public final class SdkEventsRunnable implements Runnable {
    public final ArrayList events;
    public final int kind;
    public SdkEventsRunnable(ArrayList list) {
        this.kind = 2;
        this.events = list;
    }

    private final void saveEvents() {
        ArrayList list = this.events;
        Object lock = "sdk_events_lock";
        synchronized (lock) {
            SdkController.INSTANCE.getEventStore().saveEvents(list);
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ArrayList list = this.events;
                Object lock = "sdk_events_lock";
                synchronized (lock) {
                    SdkController.INSTANCE.getEventStore().updateEvents(list);
                }
                return;
            case 1:
                saveEvents();
                return;
            default:
                ListHandler.handle(4, this.events);
        }
    }

    /**
     * The BugStore argument is not kept; only the list and kind are stored.
     */
    public SdkEventsRunnable(BugStore bugStore, ArrayList list, int i) {
        this.kind = i;
        this.events = list;
    }
}
