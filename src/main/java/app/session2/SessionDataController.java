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
}
