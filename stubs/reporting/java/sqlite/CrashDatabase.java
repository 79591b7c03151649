/* Stand-in name for the crash database (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * queries over v8.d_2, the handle the fatal hangs and terminations tables are kept in; null while the database is unavailable. */
package sqlite;

public final class CrashDatabase {
    private static final CrashDatabase INSTANCE = new CrashDatabase();

    private CrashDatabase() {
    }

    public static CrashDatabase getInstance() {
        return INSTANCE;
    }

    public QueryResult query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having,
            String orderBy, String limit) {
        v8.d_2 database = v8.d_2.f();
        database.l();
        if (database.b == null) {
            return null;
        }
        return new QueryResult(database.b.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit));
    }
}
