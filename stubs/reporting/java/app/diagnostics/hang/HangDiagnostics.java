/* Stand-in for the bug-report library's crash-capture settings (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). It keeps the holder of the crash preferences and configuration that app.di3.ServiceFactory hands it. The features response's
 * early-capture setting is not known here, so update writes nothing and "an_crash_early_capture" stays unset (early capture off). */
package app.diagnostics.hang;

import veldato.VeldaToHolder;

public final class HangDiagnostics implements settings.NetworkSettings {

    public final VeldaToHolder holder;

    public HangDiagnostics(VeldaToHolder holder) {
        this.holder = holder;
    }

    /** A features response (rallator.LifecycleTask kind 0): the stand-in takes no setting from it. */
    @Override
    public void update(String featuresJson) {
    }
}
