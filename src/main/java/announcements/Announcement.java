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

    /** Takes the user's interaction with the announcement as the user_interaction table keeps it (app.dispatch.CoreTask kind 13 reads it back). */
    public void setUserInteraction(binding.BindingFactory interaction) {
        state.answered = interaction.answered;
        state.dismissedAt = interaction.dismissedAt;
        state.shownAt = interaction.shownAt;
        state.cancelled = interaction.isCancelled;
        state.eventIndex = interaction.eventIndex;
        state.shouldShowAgain = interaction.shouldShowAgain;
        state.sessionCounter = interaction.sessionCounter;
        state.alreadyShown = interaction.isAlreadyShown;
    }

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
