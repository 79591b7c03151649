/* Stand-in for the reader of terminations_table rows (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins")
 * (columns: id, temporary_server_token, termination_state, state, uuid; app.lambda.CoreDbMigration): termination_state holds the status, state the Uri of the state file. */
package terminationparsing;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import state.CrashState;
import terminationmodel.Termination;

public final class TerminationMapper {
    private TerminationMapper() {
    }

    /** The termination at the cursor's row; withState also loads its state. */
    public static Termination fromCursor(Context context, Cursor cursor, boolean withState) {
        long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
        Termination termination = new Termination(id, new Termination.Metadata(cursor.getString(cursor.getColumnIndexOrThrow("uuid"))));
        termination.status = cursor.getInt(cursor.getColumnIndexOrThrow("termination_state"));
        String state = cursor.getString(cursor.getColumnIndexOrThrow("state"));
        termination.stateSource = state != null ? Uri.parse(state) : null;
        if (withState) {
            termination.state = CrashState.load(context, termination.stateSource);
        }
        return termination;
    }

    /** The value of result, or defaultValue after reporting message when result is a failure. */
    public static Object getOrReport(Object result, Object defaultValue, String message) {
        return app.support.ErrorHandler.getOrReport(result, defaultValue, message, "IBG-CR", 0);
    }
}
