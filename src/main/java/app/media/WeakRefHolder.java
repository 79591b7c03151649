/*
 * A mutable holder for a single WeakReference that callers set and read; the field starts as null.
 */
package app.media;

import java.lang.ref.WeakReference;

public final class WeakRefHolder {
    public WeakReference ref;
}
