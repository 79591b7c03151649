/*
 * Holds the outcome of a video capture: whether it succeeded, plus an optional thumbnail Bitmap.
 * Equality and hashing use both fields.
 */
package app.media;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class VideoResult extends CaptureResult {
    public final boolean success;
    public final Bitmap thumbnail;

    public VideoResult(Bitmap bitmap, boolean success) {
        this.success = success;
        this.thumbnail = bitmap;
    }

    @Override
    public final boolean isSuccess() {
        return this.success;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VideoResult)) {
            return false;
        }
        VideoResult videoResult = (VideoResult) o;
        // Intrinsics.areEqual treats two null thumbnails as equal and otherwise defers to
        // Bitmap.equals.
        return this.success == videoResult.success && Intrinsics.areEqual(this.thumbnail, videoResult.thumbnail);
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses. For example, success true with no
        // thumbnail gives 1231 * 31 + 0 = 38161.
        int i = (this.success ? 1231 : 1237) * 31;
        Bitmap bitmap = this.thumbnail;
        return i + (bitmap == null ? 0 : bitmap.hashCode());
    }

    @Override
    public final String toString() {
        return "Video(success=" + this.success + ", thumbnail=" + this.thumbnail + ")";
    }
}
