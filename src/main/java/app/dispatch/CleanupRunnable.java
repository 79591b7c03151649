package app.dispatch;

import android.content.Context;
import android.database.Cursor;

import com.instabug.commons.models.Incident;

import kotlin.io.FilesKt;

/**
 * Cleanup work queued by the fatal hangs controller, picked by kind. Kind 0 runs once fatal hangs
 * are no longer allowed: every stored fatal hang goes, its files first (the incident directory, as
 * crash.report.FatalHangIncident.getFile names it), then its fatal_hangs_table row. Without a
 * database nothing is removed.
 */
public final class CleanupRunnable implements Runnable {
    public final int kind;

    public CleanupRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        v8.d_2 database = v8.d_2.f();
        database.l();
        if (database.b == null) {
            return;
        }
        Context context = com.instabug.library.f_2.c();
        if (context != null) {
            try (Cursor cursor = database.b.query("fatal_hangs_table", new String[] {"id"}, null, null, null, null, null)) {
                while (cursor.moveToNext()) {
                    String id = cursor.getString(0);
                    if (id != null) {
                        FilesKt.deleteRecursively(app.device.DeviceUtils.getCrashReportFile(context, Incident.Type.FatalHang.name(), id));
                    }
                }
            }
        }
        database.b.delete("fatal_hangs_table", null, null);
    }
}
