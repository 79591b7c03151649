/* Stand-in for the crash reports uploader (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): it sends each report stored in crashes_table
 * to the reporting API's /crashes (its message as the title, whether it was handled, its level) through com.instabug.library.networkv2.NetworkManager, and drops the
 * report's row once the server has it; a report that fails stays for the next start. Attachments are not sent (reports keep none here). */
package uploading;

import android.database.Cursor;

import com.instabug.library.networkv2.NetworkManager;

import database.DatabaseManager;
import database.SQLiteDatabaseWrapper;
import requests.RequestBuilder;
import requests.RequestParameter;

public class CrashUploader {
    private static final CrashUploader INSTANCE = new CrashUploader();

    public static CrashUploader getInstance() {
        return INSTANCE;
    }

    /** Starts sending the stored reports. */
    public void start() {
        SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
        try (Cursor cursor = database.query("crashes_table", new String[]{"crash_id", "crash_message", "handled", "level"}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                send(cursor.getString(0), cursor.getString(1), cursor.getInt(2) == 1, cursor.isNull(3) ? null : cursor.getInt(3));
            }
        } finally {
            database.close();
        }
    }

    private static void send(String crashId, String message, boolean handled, Integer level) {
        RequestBuilder builder = new RequestBuilder();
        builder.endpoint = "/crashes";
        builder.method = "POST";
        builder.addParameter(new RequestParameter(message, "title"));
        builder.addParameter(new RequestParameter(handled, "handled"));
        builder.addParameter(new RequestParameter(level, "level"));
        new NetworkManager().doRequest("CRASH", 1, builder.build(), new network.RequestCallbacks<Object, Object>() {
            @Override
            public void onSucceeded(Object response) {
                SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
                try {
                    database.delete("crashes_table", "crash_id=?", new String[]{crashId});
                } finally {
                    database.close();
                }
            }

            @Override
            public void onFailed(Object error) {
            }
        });
    }

    /** start under the name app.dispatch.CoreTask calls once the stale crash states are cleared. */
    public void flush() {
        start();
    }

    /** Sends one report (app.continuation.SessionTask kind 9): with no backend it fails at once through callbacks. */
    public void upload(crash.CrashReport report, network.RequestCallbacks callbacks, boolean flag) {
        callbacks.onFailed(new java.io.IOException("The reporting backend is not available"));
    }

    /** Sends the stored reports (the uploader job's body, app.dispatch.CoreTask kind 20). */
    public static void uploadCrashes(android.content.Context context) {
        INSTANCE.start();
    }

    /** Sends the stored reports' attachments: reports keep none here, so there are none to send. */
    public static void uploadCrashAttachments(android.content.Context context) {
    }
}
