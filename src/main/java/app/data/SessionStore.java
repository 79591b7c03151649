package app.data;

import android.database.sqlite.SQLiteDatabase;

import app.database.migration.DatabaseMigrations;
import database.SqliteCallback;

import android.content.ContentValues;

import java.util.List;

/**
 * One step of the reporting database's schema chain; version picks the step: 8 and 9 run the
 * steps DatabaseMigrations holds for 23 -> 24 and 29 -> 30.
 */
public class SessionStore implements SqliteCallback {
    public final int version;

    public SessionStore(int version) {
        this.version = version;
    }

    @Override
    public void onConfigure(SQLiteDatabase database) {
        switch (this.version) {
            case 8:
                DatabaseMigrations.migrateToVersion24(database, 23, 24);
                return;
            case 9:
                DatabaseMigrations.applyLegacyMigrations(database, 29, 30);
                return;
            case 7:
            case 10:
                // Steps 7 (17 -> 18) and 10 (35 -> 36) change no schema, as SessionSyncHelper's
                // step 7 does nothing.
                return;
            default:
                throw new UnsupportedOperationException("No schema step " + this.version);
        }
    }

    // The sessions table (session_table, session_incident) by session id, as the sessions sync uses it
    // (io.realm.internal.b_2 mode 9, app.screens.BackgroundTask kind 6, app.domain.MultiRoleAdapter).
    // sync_status 1 marks a session ready for sync (what the sync reads); 2 marks it synced.

    /**
     * Marks the cached sessions (sync_status 0 or unset: neither ready nor synced) ready for sync,
     * as io.realm.internal.b_2's sessions sync does before it sends them.
     */
    public static void markSessionsReadyForSync() {
        database.DatabaseManager manager = locator.ServiceLocator.getDatabaseManager();
        if (manager == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("sync_status", 1);
        manager.openDatabase().update("session_table", values, "sync_status IS NULL OR sync_status = ?", new String[]{"0"});
    }

    /** Marks the sessions synced, so the sync no longer reads them. */
    public void markSessionsSynced(List<String> ids) {
        database.DatabaseManager manager = locator.ServiceLocator.getDatabaseManager();
        if (manager == null || ids.isEmpty()) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("sync_status", 2);
        manager.openDatabase().update("session_table", values, "session_id IN (" + placeholders(ids) + ")", ids.toArray(new String[0]));
    }

    /** Deletes the sessions' rows. */
    public void removeSessions(List<String> ids) {
        deleteBySessionId("session_table", ids);
    }

    /** Deletes the incidents linked to the sessions. */
    public static void deleteSessions(List<String> ids) {
        deleteBySessionId("session_incident", ids);
    }

    /** Deletes the incidents linked to sessions dropped without being sent. */
    public static void purgeSessions(List<String> ids) {
        deleteBySessionId("session_incident", ids);
    }

    private static void deleteBySessionId(String table, List<String> ids) {
        database.DatabaseManager manager = locator.ServiceLocator.getDatabaseManager();
        if (manager == null || ids.isEmpty()) {
            return;
        }
        manager.openDatabase().delete(table, "session_id IN (" + placeholders(ids) + ")", ids.toArray(new String[0]));
    }

    private static String placeholders(List<String> ids) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < ids.size(); i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
        return builder.toString();
    }
}
