/* Stand-in for the activity view inspector of the embedded reporting library (declared nowhere in the tree; see README
 * "Stand-ins"). inProgress is set while an inspection runs; toJson writes an inspected hierarchy as JSON: per view its id, class,
 * frame on screen and visibility, with its children. */
package support;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.database.migration.ViewHierarchyInfo;

public final class ViewInspector {
    public volatile boolean inProgress;

    public static JSONObject toJson(ViewHierarchyInfo node) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", node.id);
        View view = node.view;
        if (view != null) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            json.put("type", view.getClass().getName());
            JSONObject frame = new JSONObject();
            frame.put("x", location[0]);
            frame.put("y", location[1]);
            frame.put("w", view.getWidth());
            frame.put("h", view.getHeight());
            json.put("frame", frame);
            json.put("visibility", view.getVisibility());
        }
        JSONArray children = new JSONArray();
        for (ViewHierarchyInfo child : node.children) {
            if (child != null) {
                children.put(toJson(child));
            }
        }
        json.put("nodes", children);
        return json;
    }
}
