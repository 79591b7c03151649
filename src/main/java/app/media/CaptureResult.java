/*
 * Common parent of PhotoResult and VideoResult, so callers can read the success flag without
 * knowing the media type.
 */
package app.media;

public abstract class CaptureResult {
    public abstract boolean isSuccess();
}
