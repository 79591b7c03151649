/*
 * Serves two roles. As a CompletableTask, it writes uuid into the uuid column of the session_table
 * row whose uuid equals sessionUuid, inside a transaction, and then completes the observer. As a
 * RunnableTask, it hands both ids to a TaskRunnable on the "user-actions-executor" when
 * com.instabug.library.f_2.a() is non-null, and it logs the setUserAttribute API use each time.
 */
package app.repro;

import android.content.ContentValues;

import app.completable.CompletableTask;
import database.SQLiteDatabaseWrapper;
import app.featurerequest.comments.TaskRunnable;
import logging.AccessUtils;
import app.rx2.ObserverDisposable;
import database.DatabaseManager;
import app.tasks.RunnableTask;

public final class SessionAttributeTask implements CompletableTask, RunnableTask {
    public String sessionUuid;
    public String uuid;

    public SessionAttributeTask(String str, String str2) {
        this.uuid = str;
        this.sessionUuid = str2;
    }

    @Override // app.completable.CompletableTask
    public void writeToDatabase(ObserverDisposable observerDisposable) {
        SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("uuid", this.uuid);
        String[] strArr = {this.sessionUuid};
        try {
            database.beginTransaction();
            // If no row matches sessionUuid, nothing changes, and this is not treated as an error.
            database.update("session_table", contentValues, "uuid = ? ", strArr);
            database.setTransactionSuccessful();
        } catch (Throwable th) {
            // On failure, the transaction ends without being marked successful and the database is
            // closed before the throwable is rethrown; complete is then never called.
            database.endTransaction();
            database.close();
            throw th;
        }
        database.endTransaction();
        database.close();
        synchronized (database) {}
        // Completion is signalled only after the update has committed and the database is closed.
        observerDisposable.complete();
    }

    @Override // app.tasks.RunnableTask
    public void run() {
        if (com.instabug.library.f_2.a() != null) {
            com.instabug.library.util.threading.c_2.h("user-actions-executor").execute(new TaskRunnable(10, this.uuid, this.sessionUuid, false));
        }
        // Logged whether or not the TaskRunnable was queued.
        AccessUtils.logApiUsage("IBG-Core", "setUserAttribute");
    }

    /**
     * Leaves both ids null until they are assigned.
     */
    public SessionAttributeTask() {}
}
