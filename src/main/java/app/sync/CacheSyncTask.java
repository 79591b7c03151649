package app.sync;

/**
 * The early-crash sync step: the crash cache it reads from and the crash task (b_2) that sends
 * each cached entry. MultiTaskRunnable kind 0 runs it.
 */
public final class CacheSyncTask {
    public final Object cache;
    public final Object processor;

    public CacheSyncTask(Object cache, Object processor) {
        this.cache = cache;
        this.processor = processor;
    }
}
