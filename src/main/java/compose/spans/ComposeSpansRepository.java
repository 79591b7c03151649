/*
 * Reads and clears stored Compose spans in the apm_compose_spans table, opening the database
 * through the DatabaseManager held in databaseHolder.primary. Each database failure is caught and
 * turned into a Kotlin Result failure, then logged and passed to NonFatalReporter.report instead
 * of being thrown. As a result, callers get an empty list or a no-op. Clearing also resets the
 * compose span counters in apm_session_meta_data while holding the metadata store's lock.
 */
package compose.spans;

import app.apm.logging.TraceStore;

import app.bugs.BugStore;

import kotlin.collections.CollectionsKt;

import app.support.ErrorHandler;

import app.tracing.ConfigProvider;

import android.content.ContentValues;
import android.database.Cursor;

import kotlin.jvm.internal.Intrinsics;

import config.ApmConfig;

import database.DatabaseManager;
import features.TaskDispatcher;

import java.util.List;

import metadata.SessionMetaStore;

import kotlin.Result;
import kotlin.ResultKt;

import database.SQLiteDatabaseWrapper;
/**
 * ComposeSpans Storage class for read/write operations
 */

public final class ComposeSpansRepository extends coordination.ApmCoordinator {

    /**
     * Its primary slot supplies the DatabaseManager, and its secondary slot the BugStore that
     * turns a cursor into spans.
     */
    public final TaskDispatcher databaseHolder;

    /**
     * The lock field of this store guards the counter reset in clearSpans.
     */
    public final SessionMetaStore writeLock;

    public ComposeSpansRepository(TaskDispatcher databaseHolder, SessionMetaStore writeLock, ApmConfig config, TraceStore tracer) {
        this.databaseHolder = databaseHolder;
        this.writeLock = writeLock;
    }

    /**
     * Selects the rows whose session_id equals sessionId and converts them with
     * readComposableSpans. Any Throwable, or a null conversion result, yields an empty list rather
     * than null.
     */
    public final List getSpansForSession(String sessionId) {
        List list;
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        TaskDispatcher database = databaseHolder;
        Object aVar = null;
        try {
            SQLiteDatabaseWrapper db = ((DatabaseManager) database.primary).openDatabase();
            Intrinsics.checkNotNullExpressionValue(db, "databaseManager.openDatabase()");
            Cursor queryCursor = db.query("apm_compose_spans", null, "session_id = ?", new String[]{sessionId}, null);
            try {
                Cursor cursor = queryCursor;
                aVar = ((BugStore) database.secondary).readComposableSpans(cursor);
            } finally {
                if (queryCursor != null) {
                    queryCursor.close();
                }
            }
        } catch (Throwable th3) {
            // Storing the Throwable as a Result failure lets the shared code below log and report
            // it in one place.
            aVar = ResultKt.createFailure(th3);
        }

        Throwable e = aVar instanceof Result.Failure ? ((Result.Failure) aVar).exception : null;
        if (e != null) {
            ConfigProvider.getTraceStore().logError("ComposeSpans Database error", e);
            android.support.v4.media.session.NonFatalReporter.report("ComposeSpans Database error", 0, e);
        }

        // The failure is replaced with null so the cast below succeeds and the empty-list fallback
        // applies.
        if (aVar instanceof Result.Failure) {
            aVar = null;
        }

        list = (List) aVar;
        return list == null
                ? CollectionsKt.emptyList()
                : list;
    }

    public final void clearSpans() {
        TaskDispatcher database = databaseHolder;
        Object aVar = null;
        try {
            SQLiteDatabaseWrapper db = ((DatabaseManager) database.primary).openDatabase();
            Intrinsics.checkNotNullExpressionValue(db, "databaseManager.openDatabase()");
            // Passing a null where-clause deletes every row, for all sessions.
            aVar = db.delete("apm_compose_spans", null, null);
        } catch (Throwable th) {
            aVar = ResultKt.createFailure(th);
        }

        Throwable e = aVar instanceof Result.Failure ? ((Result.Failure) aVar).exception : null;
        if (e != null) {
            ConfigProvider.getTraceStore().logError("ComposeSpans Database error", e);
            android.support.v4.media.session.NonFatalReporter.report("ComposeSpans Database error", 0, e);
        }

        SessionMetaStore metaStore = this.writeLock;
        // The counter reset opens its database through ConfigProvider, not databaseHolder. It is
        // skipped when that manager is null, and it still runs after a failed delete.
        DatabaseManager manager = ConfigProvider.getDatabaseManager();
        if (manager != null) {
            synchronized (metaStore.lock) {
                SQLiteDatabaseWrapper metaDb = manager.openDatabase();
                ContentValues values = new ContentValues();
                values.put("compose_spans_total_count", Integer.valueOf(0));
                values.put("compose_spans_dropped_count", Integer.valueOf(0));
                // With a null where-clause, every metadata row has both counts set to 0.
                metaDb.update("apm_session_meta_data", values, null, null);
            }
        }
    }
}
