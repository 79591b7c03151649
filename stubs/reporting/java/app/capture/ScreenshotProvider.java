/* Stand-in name (see README "Stand-ins"): ScreenshotStore's name for the session-replay screenshot compressor, app.capture.TaskDispatcher. */
package app.capture;

public interface ScreenshotProvider extends TaskDispatcher {
}
