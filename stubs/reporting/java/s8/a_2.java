/* Stand-in for part of the embedded reporting library's core: the surveys database manager (declared nowhere in the tree; see README "Stand-ins"). */
package s8;

import m8.b_2;

/** a: the one instance; c: the open surveys database (kept in memory by the stand-in). */
public final class a_2 {
    private static final a_2 INSTANCE = new a_2();
    private final b_2 database = new b_2();

    public static a_2 a() {
        return INSTANCE;
    }

    public b_2 c() {
        return database;
    }
}
