/* Stand-in for the reporting library's ANR report uploader (core of the embedded reporting library, declared nowhere in
 * the tree; see README "Stand-ins"). Features are off: no ANR report is sent. */
package anr;

import android.content.Context;

public final class AnrUploader {
    private AnrUploader() {
    }

    public static void upload(Context context) {
    }
}
