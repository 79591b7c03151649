/* Stand-in for part of the embedded reporting library's core: a screen-recording event (declared nowhere in the tree; see README
 * "Stand-ins"). status 1 = the recording finished; uri = its file, or null when there is none. */
package recordingevents;

import android.net.Uri;

public final class RecordingEvent {
    public final int status;
    public final Uri uri;

    public RecordingEvent(int status, Uri uri) {
        this.status = status;
        this.uri = uri;
    }
}
