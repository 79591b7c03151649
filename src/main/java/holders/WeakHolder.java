package holders;

import java.lang.ref.WeakReference;

/**
 * Holds an object only weakly, so the holder does not keep it alive (the test begin page's link
 * to the unit page that hosts it: UnitTestBeginEndViewModel.parentReference).
 */
public final class WeakHolder {
    public final WeakReference reference;

    public WeakHolder(WeakReference reference) {
        this.reference = reference;
    }
}
