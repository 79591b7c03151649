package announcements;

import org.json.JSONObject;

/**
 * Receives the announcements fetched from the backend, or why fetching failed.
 */
public interface AnnouncementsCallback {
    void onSuccess(JSONObject response);

    void onErrorReceived(Throwable error);
}
