/* Stand-in for part of the embedded reporting library's core: the store of the APM web view traces (apm_web_view_trace)
 * (declared nowhere in the tree; see README "Stand-ins"). */
package webview;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class WebViewTraceStore {
    /** Reads the rows of a cursor over apm_web_view_trace. */
    public static final class Mapper {
        public List<WebViewTrace> map(Cursor cursor) {
            ArrayList<WebViewTrace> traces = new ArrayList<>();
            while (cursor != null && cursor.moveToNext()) {
                WebViewTrace trace = new WebViewTrace();
                trace.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                trace.url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
                trace.startTimestampMicro = cursor.getLong(cursor.getColumnIndexOrThrow("start_timestamp_micro"));
                trace.durationMicro = cursor.getLong(cursor.getColumnIndexOrThrow("duration_micro"));
                trace.vitalsJson = cursor.getString(cursor.getColumnIndexOrThrow("vitals_json"));
                trace.fullScreen = cursor.getInt(cursor.getColumnIndexOrThrow("is_full_screen")) == 1;
                trace.uiTraceId = cursor.getLong(cursor.getColumnIndexOrThrow("ui_trace_id"));
                traces.add(trace);
            }
            return traces;
        }
    }

    public final database.DatabaseManager databaseManager;
    public final Mapper mapper = new Mapper();

    public WebViewTraceStore(database.DatabaseManager databaseManager) {
        this.databaseManager = databaseManager;
    }
}
