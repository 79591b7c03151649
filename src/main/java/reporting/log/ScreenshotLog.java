/*
 * Record of one captured screen that reports itself as type SCREENSHOT and writes its metadata to
 * JSON. Every field except the bitmap is final and set once in the constructor.
 */
package reporting.log;

import android.graphics.Bitmap;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScreenshotLog implements LogEntry {
    public final boolean flagSecure;
    public final boolean fullscreen;
    public final String orientation;
    /**
     * Not final, so the bitmap can be replaced or cleared after construction; it is never written
     * to the JSON.
     */
    public Bitmap screenshot;
    public final String screenLongName;
    public final String screenName;
    public final String screenshotIdentifier;
    public final long timestamp;

    public ScreenshotLog(Bitmap screenshot, String screenshotIdentifier, String screenName, String screenLongName, boolean flagSecure, String orientation, long timestamp, boolean fullscreen) {
        this.screenshotIdentifier = screenshotIdentifier;
        this.screenName = screenName;
        this.screenLongName = screenLongName;
        this.flagSecure = flagSecure;
        this.orientation = orientation;
        this.timestamp = timestamp;
        this.fullscreen = fullscreen;
        this.screenshot = screenshot;
    }

    @Override // reporting.log.LogEntry
    public final String getLogType() {
        return "SCREENSHOT";
    }

    @Override // reporting.log.LogEntry
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("timestamp", this.timestamp);
        json.put("log_type", getLogType());
        json.put("screenshot_identifier", this.screenshotIdentifier);
        json.put("screen_name", this.screenName);
        json.put("screen_long_name", this.screenLongName);
        json.put("orientation", this.orientation);
        json.put("is_flag_secure", this.flagSecure);
        return json;
    }
}
