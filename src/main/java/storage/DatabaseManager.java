package storage;

/**
 * The callback of a screenshot request (screenshots.ScreenshotRequest) under the name TaskHandler's
 * screenshot role casts it to; capture.CaptureCallback is the full interface.
 */
public interface DatabaseManager extends capture.CaptureCallback {
}
