/* Stand-in for part of the embedded reporting library's core: the surveys table (fragments/TaskRunnable kind 6 locks on this class) (declared nowhere in the tree; see README "Stand-ins"). */
package ka;

import m8.b_2;
import qa.a_2;

/** w: inserts the survey into the database. */
public final class c_2 {
    private c_2() {
    }

    public static void w(b_2 database, a_2 survey) {
        database.rows.add(survey);
    }
}
