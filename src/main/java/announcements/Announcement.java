package announcements;

import java.util.ArrayList;

import surveystate.AnnouncementState;
import surveystate.Localization;

/**
 * An announcement of the survey library, as the announcement table stores it.
 */
public final class Announcement implements json.JsonParsable, java.io.Serializable {
    public long id;

    public String title;

    public int type;

    public boolean paused;

    public int assetsStatus;

    /** The announcement's items, as the server sent them. */
    public ArrayList items = new ArrayList();

    public final Localization localization = new Localization();

    public AnnouncementState state = new AnnouncementState();

    /** How often and after what delay the announcement is shown. */
    public surveystate.Targeting target = new surveystate.Targeting();

    public boolean shouldShowAgain() {
        return this.state.shouldShowAgain;
    }

    /** Whether the announcement may still be shown: not answered yet, or set to show again (ActionRunnable kind 11). */
    public boolean shouldShow() {
        return !this.state.answered || this.state.shouldShowAgain;
    }

    /** Fills this announcement from one entry of the server's "published" list. */
    public void fromJson(String json) throws org.json.JSONException {
        org.json.JSONObject object = new org.json.JSONObject(json);
        this.id = object.optLong("id", this.id);
        this.title = object.optString("title", this.title);
        this.type = object.optInt("type", this.type);
        org.json.JSONArray itemsJson = object.optJSONArray("announcement_items");
        if (itemsJson != null) {
            this.items = AnnouncementItemsJson.fromJsonArray(itemsJson);
        }
    }
}
