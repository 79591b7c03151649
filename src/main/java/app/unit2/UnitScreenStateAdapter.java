/*
 * Forwards fragment lifecycle callbacks to UnitContainerFragment instances and ignores every other
 * ScreenFragment. A pause calls preloadCurrentUnit, and a resume calls suspendCurrentUnit and then
 * destroyCurrentUnit, in that order.
 */
package app.unit2;

import app.lifecycle.FragmentStateCallbacks;
import app.screens.ScreenFragment;

public final class UnitScreenStateAdapter extends FragmentStateCallbacks {
    @Override
    public final void dispatchPause(ScreenFragment fragment) {
        UnitContainerFragment unitContainerFragment = fragment instanceof UnitContainerFragment ? (UnitContainerFragment) fragment : null;
        if (unitContainerFragment != null) {
            unitContainerFragment.preloadCurrentUnit();
        }
    }

    @Override
    public final void dispatchResume(ScreenFragment fragment) {
        UnitContainerFragment unitContainerFragment = fragment instanceof UnitContainerFragment ? (UnitContainerFragment) fragment : null;
        if (unitContainerFragment != null) {
            // On each resume the suspend call runs before the destroy call; swapping them changes
            // the sequence the fragment receives.
            unitContainerFragment.suspendCurrentUnit();
            unitContainerFragment.destroyCurrentUnit();
        }
    }
}
