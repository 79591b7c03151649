package attributes;

import app.identity.UuidProvider;

import database.DatabaseManager;
import database.SQLiteDatabaseWrapper;

import instabug.util.InstabugHelpers;

/**
 * Writes user attributes of the current user to user_attributes_table (the store that
 * InstabugHelpers.getUserAttributes reads), as the legacy-cache migration moves them there.
 */
public final class UserAttributes {
    private UserAttributes() {
    }

    /**
     * Stores value under key for the current uuid, as a plain (type 0), non-anonymous attribute; a
     * key the user already has is updated in place.
     */
    public static synchronized void put(String key, String value) {
        FailureResult attribute = new FailureResult(key, value, UuidProvider.getUuid(), false, 0);
        SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
        long row;
        database.beginTransaction();
        try {
            row = database.insert("user_attributes_table", InstabugHelpers.toContentValues(attribute));
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            database.close();
        }
        if (row == -1) {
            InstabugHelpers.saveUserAttribute(attribute);
        }
    }
}
