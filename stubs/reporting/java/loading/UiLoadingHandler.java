/* Stand-in for part of the embedded reporting library's core: the APM screen-loading records (apm_ui_loading and
 * apm_ui_loading_stages) of a UI trace (declared nowhere in the tree; see README "Stand-ins"). */
package loading;

import android.database.Cursor;

import java.util.LinkedHashMap;
import java.util.Map;

import apm.UiLoadingModel;
import app.apm.logging.TraceStore;

public final class UiLoadingHandler {
    public final TraceStore logger;

    public UiLoadingHandler(TraceStore logger) {
        this.logger = logger;
    }

    /** The loading record of the cursor's first row (a row of apm_ui_loading), or null when it has none. */
    public static UiLoadingModel readLoading(Cursor cursor) {
        if (!cursor.moveToFirst()) {
            return null;
        }
        UiLoadingModel model = new UiLoadingModel();
        model.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
        model.durationMicro = cursor.getLong(cursor.getColumnIndexOrThrow("duration_micro"));
        model.startTimestampMicro = cursor.getLong(cursor.getColumnIndexOrThrow("start_timestamp"));
        model.type = cursor.getString(cursor.getColumnIndexOrThrow("type"));
        return model;
    }

    /** The stages of the loading record: duration by stage name, in row order; null without a database. */
    public Map<String, Long> getStages(long loadingId) {
        database.DatabaseManager databaseManager = locator.ServiceLocator.getDatabaseManager();
        if (databaseManager == null) {
            return null;
        }
        LinkedHashMap<String, Long> stages = new LinkedHashMap<>();
        Cursor cursor = null;
        try {
            cursor = databaseManager.openDatabase().query("apm_ui_loading_stages", null, "ui_loading_metric_id = ?",
                    new String[]{String.valueOf(loadingId)}, null);
            while (cursor != null && cursor.moveToNext()) {
                stages.put(cursor.getString(cursor.getColumnIndexOrThrow("stage")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("duration")));
            }
        } catch (Exception e) {
            logger.logError("DB execution a sql failed: " + e.getMessage(), e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return stages;
    }
}
