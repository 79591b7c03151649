/* Stand-in name for the reporting library's database manager (core of the embedded reporting library, declared nowhere in the tree under this name; see README "Stand-ins"): database.DatabaseManager is the full class and implements this; getInstance gives that one manager. */
package dbaccess;

public interface CallbackHub {
    dbhandles.DbHandle openDatabase();

    static CallbackHub getInstance() {
        return database.DatabaseManager.getInstance();
    }
}
