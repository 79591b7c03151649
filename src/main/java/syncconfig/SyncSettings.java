package syncconfig;

/** How often the status sync may run: at least syncInterval seconds apart (ChatEventDispatcher kind 5). */
public class SyncSettings {
    public final long syncInterval;

    public SyncSettings(long syncInterval) {
        this.syncInterval = syncInterval;
    }
}
