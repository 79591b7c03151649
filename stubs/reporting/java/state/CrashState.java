/* Stand-in for the state a crash or termination report carries (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * read back from the state file a report was stored with, as JSON; toEntries gives its keys and values (kotlin.Pair) for the report request.
 * partial: some of it could not be read; captureTime: when it was taken ("capture_time" in the file's JSON object; 0: unknown). */
package state;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.io.ByteStreamsKt;

import org.json.JSONObject;

public class CrashState {
    public final JSONObject json;
    public boolean partial;
    public long captureTime;

    public CrashState(JSONObject json) {
        this.json = json;
        this.captureTime = json.optLong("capture_time", 0L);
    }

    /** The state stored at uri; null when there is no uri or it can't be read. */
    public static CrashState load(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            return new CrashState(new JSONObject(new String(ByteStreamsKt.readBytes(in), "UTF-8")));
        } catch (Exception e) {
            logging.AccessUtils.logError("IBG-CR", "Couldn't read the report state", e);
            return null;
        }
    }

    /** The state's keys with their values; withUserData false leaves out the user's data (user_data, user_attributes). */
    public ArrayList toEntries(boolean withUserData) {
        ArrayList entries = new ArrayList();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!withUserData && (key.equals("user_data") || key.equals("user_attributes"))) {
                continue;
            }
            entries.add(new Pair(key, json.opt(key)));
        }
        return entries;
    }
}
