package app.tasks2;

import android.net.Uri;

/**
 * Callback with one method for a ready Uri and one for an error.
 */
public interface UriErrorListener {
    void onError(Throwable error);
    void onUriReady(Uri uriReady);

    /** onUriReady under the name the initial screenshot save (app.dispatch2.MultiRoleHandler) calls. */
    default void onSuccess(Uri uri) {
        onUriReady(uri);
    }
}
