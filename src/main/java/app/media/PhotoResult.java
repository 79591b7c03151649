/*
 * The outcome of a photo capture, holding only a success flag; equality and hashing are based on
 * that flag.
 */
package app.media;

public final class PhotoResult extends CaptureResult {
    public final boolean success;

    public PhotoResult(boolean success) {
        this.success = success;
    }

    @Override
    public final boolean isSuccess() {
        return success;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PhotoResult)) {
            return false;
        }
        PhotoResult photoResult = (PhotoResult) o;
        return success == photoResult.success;
    }

    @Override
    public final int hashCode() {
        // These are the same values Boolean.hashCode uses, so equal results hash alike.
        return success ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "Photo(success=" + this.success + ")";
    }
}
