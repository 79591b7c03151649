package app.evaluation;

import app.data2.EncodedValue;
import app.database.migration.DatabaseMigrations;
import app.values.ContentValuesBuilder;

import java.util.Collections;

import session.SessionModule;

/**
 * Which stored sessions session replay has evaluated: the sr_evaluated column of session_table
 * (app.continuation.SessionSynchronizer queries the unevaluated ones and marks them here).
 */
public final class SessionEvaluationStore {
    public static final SessionEvaluationStore instance = new SessionEvaluationStore();

    private SessionEvaluationStore() {
    }

    /** Sets the session's sr_evaluated to the integer form of true. */
    public void markEvaluated(String sessionId) {
        ContentValuesBuilder values = new ContentValuesBuilder(1);
        values.putInt("sr_evaluated", DatabaseMigrations.booleanToInt(Boolean.TRUE), true);
        SessionModule.provideDefault().update("session_table", values, "session_id = ?",
                Collections.singletonList(new EncodedValue(sessionId, true)));
    }
}
