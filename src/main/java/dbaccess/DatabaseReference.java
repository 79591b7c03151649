package dbaccess;

import database.DatabaseManager;

/** A reference to the library's database manager; target is null when there was none (TaskRunnable kind 9 then deletes nothing). */
public final class DatabaseReference {
    public final Object target;

    public DatabaseReference(Object target) {
        this.target = target;
    }

    /** The manager as it stands now. */
    public static DatabaseReference current() {
        return new DatabaseReference(DatabaseManager.peekInstance());
    }
}
