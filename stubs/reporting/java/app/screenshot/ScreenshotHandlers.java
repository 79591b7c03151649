/* Stand-in for the bug-report library's screenshot threads (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): handler is a Handler on a background thread of its own, made on first use, that the PixelCopy callbacks run on. */
package app.screenshot;

import android.os.Handler;
import android.os.HandlerThread;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ScreenshotHandlers {
    public static final Lazy<Handler> handler = LazyKt.lazy(() -> {
        HandlerThread thread = new HandlerThread("IBG-screenshot-copy");
        thread.start();
        return new Handler(thread.getLooper());
    });

    private ScreenshotHandlers() {
    }
}
