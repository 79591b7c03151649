package counters;

/**
 * The sessions' batch-sync settings of the reporting library (io.realm.internal.b_2 mode 9 reads
 * them): mode 0 turns syncing off, 1 evaluates on every call, others wait syncIntervalMinutes
 * since the last batch (3 also drops sessions not sent to the v2 endpoint); maxSessionsPerBatch
 * sizes each batch.
 */
public final class SyncConfig {
    public final int mode;
    public final long syncIntervalMinutes;
    public final int maxSessionsPerBatch;

    public SyncConfig(int mode, long syncIntervalMinutes, int maxSessionsPerBatch) {
        this.mode = mode;
        this.syncIntervalMinutes = syncIntervalMinutes;
        this.maxSessionsPerBatch = maxSessionsPerBatch;
    }

    @Override
    public String toString() {
        return "(mode: " + this.mode + ", interval: " + this.syncIntervalMinutes + " mins, max sessions per batch: "
                + this.maxSessionsPerBatch + ")";
    }
}
