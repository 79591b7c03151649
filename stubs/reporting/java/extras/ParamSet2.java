/* Stand-in for the reporting library's custom traces request parameter mapper (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the stored custom traces (the "diagnostics_custom_traces" table) as the "custom_traces" parameter of the diagnostics request, {"tl": [{n, st, dmus}]} as callbacks2.ActionHandler reads it back on success; nothing to send when no trace is stored. The table's columns are not in the tree: name, start_time and duration are assumed. */
package extras;

import android.util.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.data2.CursorWrapper;
import helpers.TaskHandler;

public final class ParamSet2 {
    public static final ParamSet2 INSTANCE = new ParamSet2();

    private ParamSet2() {
    }

    public mappers.AttachmentSource mapper() {
        return () -> {
            JSONArray traces = new JSONArray();
            JSONObject value = new JSONObject();
            CursorWrapper cursor = new TaskHandler().query("diagnostics_custom_traces", null, null, null);
            try {
                int name = cursor != null ? cursor.getColumnIndex("name") : -1;
                int startTime = cursor != null ? cursor.getColumnIndex("start_time") : -1;
                int duration = cursor != null ? cursor.getColumnIndex("duration") : -1;
                // Rows are read only when the table has the assumed columns.
                if (name >= 0 && startTime >= 0 && duration >= 0) {
                    while (cursor.moveToNext()) {
                        JSONObject trace = new JSONObject();
                        trace.put("n", cursor.getString(name));
                        trace.put("st", cursor.getLong(startTime));
                        trace.put("dmus", cursor.getLong(duration));
                        traces.put(trace);
                    }
                }
                value.put("tl", traces);
            } catch (JSONException e) {
                // put throws only for non-finite numbers; none are written here.
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return new Pair(new network.RequestParameter(value, "custom_traces"), traces.length() == 0);
        };
    }
}
