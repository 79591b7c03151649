/*
 * Reads, updates and deletes rows of the session_replay_metadata table through a SessionDatabase
 * that may be null. Both queries go through readSessions, which turns each cursor row into a
 * SessionMetadata, while the calling method opens and closes the cursor. Each operation catches
 * its own failures: reads pass the empty list to resultOrDefault as the default, and writes hand
 * failures to logOnFailure. A null database makes reads return the empty list and writes touch
 * nothing.
 */
package app.continuation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import app.common.CursorReaders;
import kotlin.Pair;
import app.data2.CursorWrapper;
import app.data2.EncodedValue;
import app.data2.SessionDatabase;
import app.io.CoreUtils;
import kotlin.collections.CollectionsKt;
import app.attachments.AttachmentUtils;
import app.results.ViewHierarchyUtils;
import app.values.ContentValuesBuilder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SessionMetadataStore {
    public final SessionDatabase database;

    public SessionMetadataStore(SessionDatabase database) {
        this.database = database;
    }

    /**
     * Reads from the cursor's current position to the end, so it consumes the cursor; partial_id
     * is read as a long and narrowed to int, and the cursor is left open for the caller to close.
     */
    public static ArrayList readSessions(CursorWrapper cursor) {
        ArrayList sessions = new ArrayList<>();
        while (cursor.cursor.moveToNext()) {
            String uuid = CursorReaders.getStringColumnOrThrow(cursor, "suuid");
            long startTime = CursorReaders.getLongColumn(cursor, "start_time");
            int partialId = (int) CursorReaders.getLongColumn(cursor, "partial_id");
            String status = CursorReaders.getStringColumnOrThrow(cursor, "status");
            sessions.add(new SessionMetadata(partialId, startTime, uuid, status));
        }
        return sessions;
    }

    /**
     * Queries the whole table with no selection.
     */
    public final List getSessions() {
        EmptyList empty = EmptyList.INSTANCE;
        Object result;
        try {
            SessionDatabase database2 = this.database;
            CursorWrapper cursor = database2 != null
                    ? AttachmentUtils.queryWithDefaults(database2, "session_replay_metadata", null, null, null, null, 126)
                    : null;
            // A null database gives no cursor, and the empty list is returned as a normal result,
            // not as a failure.
            if (cursor == null) {
                result = empty;
            } else {
                try {
                    result = SessionMetadataStore.readSessions(cursor);
                } catch (Throwable th) {
                    // The cursor is closed on both paths; on failure the original throwable stays
                    // primary and is caught by the outer handler.
                    CoreUtils.closeSuppressed(cursor, th);
                    throw th;
                }
                CoreUtils.closeSuppressed(cursor, null);
            }
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        return (List) ViewHierarchyUtils.resultOrDefault(result, empty, "Failed to query SR sessions", null, 12);
    }

    public final List getSessionsByStatus(String... statuses) {
        EmptyList empty = EmptyList.INSTANCE;
        Object result;
        try {
            SessionDatabase database2 = this.database;
            CursorWrapper cursor = null;
            if (database2 != null) {
                List statusList = ArraysKt.toList((String[]) Arrays.copyOf(statuses, statuses.length));
                // The selection is status IN followed by the formatted status list, and the
                // statuses are supplied separately as selection arguments.
                String selection = "status IN ".concat(AttachmentUtils.formatList(statusList));
                ArrayList selectionArgs = AttachmentUtils.toPermissionItems(statusList);
                cursor = AttachmentUtils.queryWithDefaults(database2, "session_replay_metadata", null, null, null, new Pair(selection, selectionArgs), 62);
            }
            if (cursor == null) {
                result = empty;
            } else {
                try {
                    result = SessionMetadataStore.readSessions(cursor);
                } catch (Throwable th) {
                    CoreUtils.closeSuppressed(cursor, th);
                    throw th;
                }
                CoreUtils.closeSuppressed(cursor, null);
            }
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        return (List) ViewHierarchyUtils.resultOrDefault(result, empty, "Failed to query SR sessions metadata by status", null, 12);
    }

    public final void deleteSession(String uuid) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Object result;
        try {
            SessionDatabase database2 = this.database;
            // Deletes by suuid, with the uuid wrapped as an encoded argument; the deleted row
            // count is not used, and an unknown uuid deletes no rows without any error.
            result = database2 != null
                    ? Integer.valueOf(database2.delete("session_replay_metadata", "suuid = ?", CollectionsKt.listOf(new EncodedValue(uuid, true))))
                    : null;
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        ViewHierarchyUtils.logOnFailure(result, "Failed to delete SR session metadata", null, 6);
    }

    /** The sessions in any of the given statuses (getSessionsByStatus). */
    public final List queryByStatus(String... statuses) {
        return getSessionsByStatus(statuses);
    }

    /** Writes the session's status (updateSessionStatus). */
    public final void updateStatus(String uuid, String status) {
        updateSessionStatus(uuid, status);
    }

    /** Every stored session's metadata (getSessions). */
    public final List getStoredSessionsMetadata() {
        return getSessions();
    }

    /** Removes the session's metadata (deleteSession). */
    public final void delete(String uuid) {
        deleteSession(uuid);
    }

    /** Writes the session's status (updateSessionStatus). */
    public final void updateSyncStatus(String uuid, String status) {
        updateSessionStatus(uuid, status);
    }

    /**
     * Writes only the status column and does not null-check status; as with deleteSession, a uuid
     * with no row changes nothing and is not reported.
     */
    public final void updateSessionStatus(String uuid, String status) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Object result;
        try {
            ContentValuesBuilder values = new ContentValuesBuilder(11);
            values.put("status", status, true);
            SessionDatabase database2 = this.database;
            result = database2 != null
                    ? Integer.valueOf(database2.update("session_replay_metadata", values, "suuid = ?", CollectionsKt.listOf(new EncodedValue(uuid, true))))
                    : null;
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        ViewHierarchyUtils.logOnFailure(result, "Failed to update SR session metadata status", null, 6);
    }
}
