package holders;

import java.lang.ref.WeakReference;

import ui.FragmentReference;

/**
 * Holds an object only weakly, so the holder does not keep it alive (the test begin page's link
 * to the unit page that hosts it: UnitTestBeginEndViewModel.parentReference).
 */
public final class WeakHolder extends FragmentReference {

    public WeakHolder(WeakReference reference) {
        super(reference);
    }
}
