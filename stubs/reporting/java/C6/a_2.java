/* Stand-in for the reporting library's fatal-hangs table helper (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): d() the row of a fatal hang, b() keeps the newest rows. */
package C6;

import android.content.ContentValues;
import android.content.Context;

import v8.d_2;

public final class a_2 {
    private a_2() {
    }

    /** The fatal_hangs_table row of the given fatal hang. */
    public static ContentValues d(F6.a_2 fatalHang) {
        ContentValues values = new ContentValues();
        values.put("id", fatalHang.a);
        values.put("temporary_server_token", fatalHang.temporaryServerToken);
        values.put("message", fatalHang.message);
        values.put("fatal_hang_state", fatalHang.fatalHangState);
        values.put("main_thread_details", fatalHang.mainThreadData);
        values.put("threads_details", fatalHang.threadsDetails);
        values.put("last_activity", fatalHang.lastActivity);
        values.put("uuid", fatalHang.uuid);
        values.put("state", fatalHang.stateUri != null ? fatalHang.stateUri.toString() : null);
        return values;
    }

    /** Deletes all but the newest limit fatal hangs (ids are creation times). */
    public static void b(Context context, int limit) {
        d_2 database = d_2.f();
        database.l();
        if (database.b != null) {
            database.b.delete("fatal_hangs_table", "id NOT IN (SELECT id FROM fatal_hangs_table ORDER BY id DESC LIMIT ?)", new String[] {String.valueOf(limit)});
        }
    }
}
