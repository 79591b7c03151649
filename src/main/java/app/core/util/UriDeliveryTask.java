package app.core.util;

import android.net.Uri;

/**
 * Hands a {@link Uri}, or an error when there is none, to a {@link UriCallback}.
 */
public final class UriDeliveryTask implements Runnable {
    public final boolean succeeded;
    public final Uri uri;
    public final UriCallback callback;
    /**
     * 0 or 1, set by the chosen constructor. The two constructors differ only in argument order.
     */
    public final int mode;

    /**
     * Passes the uri on when succeeded and the uri is set, otherwise reports an error.
     */
    public UriDeliveryTask(boolean succeeded, Uri uri, UriCallback callback) {
        // This mode requires a non-null callback, since both outcomes call it.
        this.mode = 0;
        this.succeeded = succeeded;
        this.uri = uri;
        this.callback = callback;
    }

    /**
     * Passes the uri on only when succeeded and a callback is set; reports nothing otherwise.
     */
    public UriDeliveryTask(boolean succeeded, UriCallback callback, Uri uri) {
        // The callback may be null here. When succeeded, the uri is passed on even if it is null.
        this.mode = 1;
        this.succeeded = succeeded;
        this.callback = callback;
        this.uri = uri;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                if (succeeded && uri != null) {
                    callback.onSuccess(uri);
                } else {
                    // Also reached when succeeded is false and a uri was given.
                    callback.onError(new Throwable("Uri equal null"));
                }
                break;
            default:
                // A failure is dropped silently in this mode; onError is never called.
                if (succeeded && callback != null) {
                    callback.onSuccess(uri);
                }
                break;
        }
    }
}
