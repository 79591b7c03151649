/* Stand-in for the bug-report library's capture result relay (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): it hands the uri of a finished capture, or null when the capture failed, to the listener that waits for it. */
package capture;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

public final class CaptureResults {

    /** Receives each published uri; null while nothing waits for a capture. */
    public static volatile Function1 listener;

    public static void publish(Uri uri) {
        Function1 current = listener;
        if (current != null) {
            current.invoke(uri);
        }
    }
}
