/* Stand-in for the reporting library's announcement answer sender (core of the embedded reporting library, declared
 * nowhere in the tree; see README "Stand-ins"). Features are off: no answered announcement is sent. */
package announcements;

import android.content.Context;

public final class AnnouncementSubmitter {
    private AnnouncementSubmitter() {
    }

    public static void submit(Context context) {
    }
}
