/* Stand-in for the reporting library's fatal-hangs service locator (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a() is the database handle the fatal-hangs cache writes to (opened). */
package E6;

public final class b_2 {
    private b_2() {
    }

    public static v8.d_2 a() {
        v8.d_2 database = v8.d_2.f();
        database.l();
        return database;
    }
}
