package ui;

import java.lang.ref.WeakReference;

/**
 * Holds an object only weakly, so the holder does not keep it alive: a unit page's link to the
 * page that hosts it (holders.WeakHolder is this holder under the name its builders use).
 */
public class FragmentReference {
    public final WeakReference reference;

    public FragmentReference(WeakReference reference) {
        this.reference = reference;
    }
}
