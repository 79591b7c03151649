package app.core.util;

import android.net.Uri;

/**
 * Receives a {@link Uri}, or the error raised when none is available.
 */
public interface UriCallback {
    void onSuccess(Uri uri);

    /**
     * In mode 0, UriDeliveryTask calls this with a Throwable when the uri is null.
     */
    void onError(Throwable throwable);
}
