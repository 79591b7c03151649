/* Stand-in for the reporting library's ANR report uploader (core of the embedded reporting library, declared nowhere in
 * the tree; see README "Stand-ins"): the body of the ANR uploader job (app.device.BackgroundTaskRunnable kind 14). It sends
 * each ANR stored in anrs_table to the reporting API's /crashes/anr (its message as the title, its threads' data) through
 * com.instabug.library.networkv2.NetworkManager, answered through the library's ANR request callbacks
 * (app.dispatch3.MultiDispatcher's default kind), and drops the ANR's row once the server has taken it; an ANR that fails
 * stays for the next start. Logs and attachments are not sent (none are kept). */
package anr;

import android.content.Context;
import android.database.Cursor;

import app.dispatch3.MultiDispatcher;

import com.instabug.library.networkv2.NetworkManager;

import database.DatabaseManager;
import database.SQLiteDatabaseWrapper;
import requests.RequestBuilder;
import requests.RequestParameter;

public final class AnrUploader {
    private AnrUploader() {
    }

    public static void upload(Context context) {
        SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
        try (Cursor cursor = database.query("anrs_table", new String[]{"anr_id", "long_message", "anr_main_thread_data", "anr_rest_of_threads_data"}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                send(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));
            }
        } finally {
            database.close();
        }
    }

    private static void send(String anrId, String message, String mainThreadData, String restOfThreadsData) {
        RequestBuilder builder = new RequestBuilder();
        builder.endpoint = "/crashes/anr";
        builder.method = "POST";
        builder.addParameter(new RequestParameter(message, "title"));
        builder.addParameter(new RequestParameter(mainThreadData, "main_thread_data"));
        builder.addParameter(new RequestParameter(restOfThreadsData, "rest_of_threads_data"));
        AnrCallback callback = new AnrCallback() {
            @Override
            public void onRequestSucceeded(Object id) {
                SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
                try {
                    database.delete("anrs_table", "anr_id=?", new String[]{anrId});
                } finally {
                    database.close();
                }
            }

            @Override
            public void onFailure(Throwable error) {
            }
        };
        // Kind 9 is taken by no other role of MultiDispatcher: its default role, the ANR report request's callbacks.
        new NetworkManager().doRequestOnSameThread(1, builder.build(), new MultiDispatcher(callback, 9, new anrdata.AnrReport()));
    }
}
