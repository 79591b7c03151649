/* Stand-in for the announcements preferences of the embedded reporting library (declared nowhere in the tree; see README
 * "Stand-ins"): the SDK's "instabug_announcements" preferences file and its editor; getInstance is null while the SDK has no
 * context. */
package support;

import android.content.Context;
import android.content.SharedPreferences;

public final class AnnouncementPrefs {
    private static AnnouncementPrefs instance;

    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    private AnnouncementPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();
    }

    public static synchronized AnnouncementPrefs getInstance() {
        if (instance == null) {
            Context context = com.instabug.library.f_2.c();
            if (context != null) {
                instance = new AnnouncementPrefs(context.getSharedPreferences("instabug_announcements", Context.MODE_PRIVATE));
            }
        }
        return instance;
    }
}
