/*
 * Answers, for a list of session ids, whether each session's data is ready. Every id starts as
 * ready, and the same per-id SessionReadiness map is handed in turn to a ReadinessTask for each
 * registered listener. Each task runs on that listener's own executor, and the caller blocks until
 * it finishes before moving to the next listener. A failing listener is reported through
 * CoreUtils.reportError and does not stop the others. The ready flags left in the map afterwards
 * form the result.
 */
package session.readiness;

import kotlin.collections.CollectionsKt;
import app.collections.CommonUtils;

import app.session2.DataReadyChecker;

import app.support.ErrorHandler;

import app.util2.CoreUtils;

import kotlin.jvm.internal.Intrinsics;


import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;

import listeners.ReadinessListener;
import listeners.ReadinessTask;


public final class SessionDataReadinessChecker implements DataReadyChecker {

    /**
     * Backed by a WeakHashMap, so the set does not keep its listeners alive. It is wrapped as
     * synchronized, which is why iteration below locks the set itself, as that wrapper requires.
     */
    public final Set listeners;

    public SessionDataReadinessChecker() {
        Set set = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
        Intrinsics.checkNotNullExpressionValue(set, "synchronizedSet(Collecti\u2026etFromMap(WeakHashMap()))");
        this.listeners = set;
    }

    @Override // app.session2.DataReadyChecker
    public final Map isDataReady(List sessionIds) {
        Intrinsics.checkNotNullParameter(sessionIds, "sessionIds");

        int capacity = CommonUtils.mapCapacity(CollectionsKt.collectionSizeOrDefault(sessionIds, 10));
        // The capacity never drops below 16, so even a single id gets a map of capacity 16.
        Map checkerRequest = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (String str : (List<String>) sessionIds) {
            SessionReadiness output = new SessionReadiness();
            output.ready = true;
            // Duplicate ids overwrite one another, so each distinct id ends up with one entry.
            checkerRequest.put(str, output);
        }

        synchronized (this.listeners) {
            for (ReadinessListener listener : (Set<ReadinessListener>) this.listeners) {
                listener.getClass();
                ExecutorService listenerExecutor = listener.executor;
                Object t;
                try {
                    // get() blocks the calling thread until this listener's task completes.
                    // Interruption or a task exception is caught and stored as a Result failure.
                    t = listenerExecutor.submit(new ReadinessTask(listener, checkerRequest)).get();
                } catch (Throwable th) {
                    t = kotlin.ResultKt.createFailure(th);
                }
                Throwable e = t instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) t).exception : null;
                if (e != null) {
                    CoreUtils.reportError(e);
                }
                boolean failed = t instanceof kotlin.Result.Failure;
            }
        }

        // Copies only the final ready flags into a new map, keeping the first-seen order of the
        // distinct ids.
        Map result = new LinkedHashMap(CommonUtils.mapCapacity(checkerRequest.size()));
        for (Map.Entry entry : (Set<Map.Entry>) checkerRequest.entrySet()) {
            result.put(entry.getKey(), ((SessionReadiness) entry.getValue()).ready);
        }
        return result;
    }
}
