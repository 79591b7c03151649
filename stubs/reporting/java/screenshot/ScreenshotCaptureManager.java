/* Stand-in for the extra-screenshot capturer of the embedded reporting library (declared nowhere in the tree; see README
 * "Stand-ins"): callbacks2.ActionHandler (its screenshot kind) starts a capture and releases the capturer when told the result.
 * The library's screen capture reports itself off here: a started capture is cancelled at once. */
package screenshot;

public final class ScreenshotCaptureManager {
    /** Starts a capture for callback; capture is off, so callback is told it was cancelled. */
    public void start(ScreenshotCallback callback) {
        callback.onCaptureCancelled();
    }

    /** Lets go of the capture in progress; none is kept. */
    public void release() {
    }
}
