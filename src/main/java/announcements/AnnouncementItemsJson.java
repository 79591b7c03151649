/*
 * Converts between a JSONArray and an untyped list of its entries: fromJsonArray keeps each entry
 * as a JSONObject, and toJsonArray puts the list's elements back into an array one by one.
 */
package announcements;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The "announcement" column: the announcement's items as a JSON array, one object an item.
 */
public final class AnnouncementItemsJson {
    private AnnouncementItemsJson() {
    }

    /**
     * Throws JSONException at the first entry that is not an object; an empty array gives an empty
     * list.
     */
    public static ArrayList fromJsonArray(JSONArray array) throws JSONException {
        ArrayList items = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            items.add(array.getJSONObject(i));
        }
        return items;
    }

    public static JSONArray toJsonArray(List items) {
        JSONArray array = new JSONArray();
        // A null list gives an empty array.
        if (items != null) {
            for (Object item : items) {
                array.put(item);
            }
        }
        return array;
    }
}
