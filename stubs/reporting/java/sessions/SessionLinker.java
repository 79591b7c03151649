/* Stand-in for the session-incident linker (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the rows of session_incident (the table app.compat.CompositeCallback makes).
 * registerSession records that a session is watched for an incident type (no incident yet, not validated); updateIncident links the incident found for it (null: the session had none) and marks the row validated.
 * validation_status is 0 for a watched row, 1 for a settled one. */
package sessions;

import android.content.ContentValues;

import com.instabug.commons.models.Incident;

import database.DatabaseManager;

public final class SessionLinker {
    public static final SessionLinker INSTANCE = new SessionLinker();

    private SessionLinker() {
    }

    public static void registerSession(String sessionId, Incident.Type type) {
        DatabaseManager manager = locator.ServiceLocator.getDatabaseManager();
        if (manager == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("session_id", sessionId);
        values.put("incident_type", type.name());
        values.put("validation_status", 0);
        manager.openDatabase().insert("session_incident", values);
    }

    public static void updateIncident(String sessionId, String incidentId, Incident.Type type) {
        DatabaseManager manager = locator.ServiceLocator.getDatabaseManager();
        if (manager == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("incident_id", incidentId);
        values.put("validation_status", 1);
        manager.openDatabase().update("session_incident", values, "session_id = ? AND incident_type = ?", new String[]{sessionId, type.name()});
    }
}
