/* Stand-in for the reporting library's file task on a uri (core of the embedded reporting library, declared nowhere in the
 * tree; see README "Stand-ins"). Kind 13 deletes the file behind the uri and tells the callback (CoreUtils.deleteBugStateFile). */
package app.uritask;

import android.net.Uri;

import java.io.File;

import app.core.util.UriCallback;

public final class UriTask {
    /** Serialises the file tasks. */
    public static final Object LOCK = new Object();

    public final int kind;
    public final Uri uri;

    public UriTask(int kind, Uri uri) {
        this.kind = kind;
        this.uri = uri;
    }

    /** Deletes the file; the callback hears onSuccess with the uri when the file is gone, else onError. */
    public void run(UriCallback callback) {
        try {
            boolean deleted;
            synchronized (LOCK) {
                String path = uri != null ? uri.getPath() : null;
                deleted = path != null && new File(path).delete();
            }
            if (deleted) {
                callback.onSuccess(uri);
            } else {
                callback.onError(new java.io.IOException("The file behind " + uri + " was not deleted"));
            }
        } catch (Exception e) {
            callback.onError(e);
        }
    }
}
