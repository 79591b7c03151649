package unitsync;

import connectivity.ConnectionStatus;

/**
 * Syncs when the network status changes, at most once per config's interval (ChatEventDispatcher kind 5 decides
 * when). What is synced, and how the next run is scheduled, the tree does not show: a concrete manager supplies them.
 */
public abstract class StatusSyncManager {
    public volatile boolean stopped;
    /** When the last sync ran, in seconds. */
    public volatile int lastSyncTime;
    /** The sync settings (syncconfig.SyncSettings). */
    public final Object config;

    protected StatusSyncManager(Object config) {
        this.config = config;
    }

    /** Told every status, synced or not. */
    public abstract void onStatus(ConnectionStatus status);

    public abstract void sync();

    public abstract void schedule();
}
