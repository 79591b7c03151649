package app.session2;

import reporting.log.LogBatch;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public interface SessionDataController {
    LogBatch getDataStore(String key);

    /**
     * Blocking call that can be interrupted, fail in its task or hit JSON errors.
     */
    Map performObjectQuery(ArrayList keys) throws InterruptedException, ExecutionException, JSONException;

    void updateData(List items);

    /** The session's data (SessionTask kind 0's name for getDataStore). */
    default LogBatch collectForSession(String sessionId) {
        return getDataStore(sessionId);
    }

    /** The data of the given sessions (SessionTask's name for performObjectQuery). */
    default Map collectForSessions(ArrayList sessionIds) throws InterruptedException, ExecutionException, JSONException {
        return performObjectQuery(sessionIds);
    }
}
