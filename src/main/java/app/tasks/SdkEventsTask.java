/*
 * Kotlin zero-argument lambda that records one SdkEvent in one of two ways chosen by kind,
 * returning Unit either way. Kind 0 hands the event to the BugStore executor as a
 * StoreEventRunnable and returns before it is stored; any other kind inserts it into the SDK event
 * store on the calling thread.
 */
package app.tasks;

import app.bugs.BugStore;

import app.event.SdkEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import runnables.StoreEventRunnable;

import sdk.SdkController;

import session.SessionController;

public final class SdkEventsTask extends Lambda implements Function0 {
    public final int kind;
    public final SdkEvent event;

    public SdkEventsTask(SessionController controller, SdkEvent event, int kind) {
        super(0);
        this.kind = kind;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SdkController sdkController = SdkController.INSTANCE;
                BugStore bugStore = sdkController.getBugStore();
                SdkEvent event = this.event;
                BugStore.getExecutor().execute(new StoreEventRunnable(bugStore, 2, event));
                return Unit.INSTANCE;
            default:
                SdkController sdkController2 = SdkController.INSTANCE;
                sdkController2.getBugStore();
                SdkEvent event2 = this.event;
                // Equal string literals are one interned object, so this insert never runs at the
                // same time as SdkEventsRunnable's update or save.
                Object lock = "sdk_events_lock";
                synchronized (lock) {
                    sdkController2.getEventStore().insertEvent(event2);
                }
                return Unit.INSTANCE;
        }
    }
}
