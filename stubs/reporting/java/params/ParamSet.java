/* Stand-in for the reporting library's SDK events request parameter mapper (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the counted SDK events (the "sdk_events" table's key and count) as the "sdk_events" parameter of the diagnostics request, the array of {key, count} that callbacks2.ActionHandler reads back on success; nothing to send when no event is counted. */
package params;

import android.util.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.data2.CursorWrapper;
import helpers.TaskHandler;

public final class ParamSet {
    public static final ParamSet INSTANCE = new ParamSet();

    private ParamSet() {
    }

    public mappers.AttachmentSource mapper() {
        return () -> {
            JSONArray events = new JSONArray();
            CursorWrapper cursor = new TaskHandler().query("sdk_events", null, null, null);
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(cursor.getColumnIndexOrThrow("count"));
                        if (count > 0) {
                            JSONObject event = new JSONObject();
                            event.put("key", cursor.getString(cursor.getColumnIndexOrThrow("key")));
                            event.put("count", count);
                            events.put(event);
                        }
                    }
                } catch (JSONException e) {
                    // put throws only for non-finite numbers; none are written here.
                } finally {
                    cursor.close();
                }
            }
            return new Pair(new network.RequestParameter(events, "sdk_events"), events.length() == 0);
        };
    }
}
