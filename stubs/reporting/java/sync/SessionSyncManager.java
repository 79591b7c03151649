/* Stand-in for the session-duration keeper (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the record of the running
 * session, and the single thread app.dispatch.CoreTask kind 23 hands the duration update (kind 24) to. The stand-in core starts no session (com.instabug.library.y_2), so no record is set. */
package sync;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import duration.SessionDurationRecord;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class SessionSyncManager {
    public static final SessionSyncManager instance = new SessionSyncManager();
    public static final Lazy<Executor> executorLazy = LazyKt.lazy(Executors::newSingleThreadExecutor);
    public static volatile SessionDurationRecord durationRecord;

    private SessionSyncManager() {
    }
}
