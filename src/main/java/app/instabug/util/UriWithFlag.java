/*
 * Immutable holder pairing a Uri with a boolean flag, fixed at construction.
 */
package app.instabug.util;

import android.net.Uri;

public final class UriWithFlag {
    public final Uri uri;
    public final boolean flag;

    public UriWithFlag(Uri uri, boolean flag) {
        this.uri = uri;
        this.flag = flag;
    }
}
