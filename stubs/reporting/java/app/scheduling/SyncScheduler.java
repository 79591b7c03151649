/* Stand-in name for the sync scheduler (sync.SyncScheduler; see README "Stand-ins"), under the name SdkEventHandler kind 7 schedules by: a sync asked for sends nothing while chats are off. */
package app.scheduling;

public final class SyncScheduler {
    public static final SyncScheduler INSTANCE = new SyncScheduler();

    private SyncScheduler() {
    }

    public void schedule(SyncTrigger trigger) {
        sync.SyncScheduler.INSTANCE.schedule();
    }
}
