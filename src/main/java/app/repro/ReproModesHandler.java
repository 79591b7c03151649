/*
 * Turns the mode under key 8 into two repro flags on the provider. The provider must be a
 * ReproConfigurations for the cast to succeed.
 */
package app.repro;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import repro.ReproConfigProvider;
import repro.ReproConfigurations;

public final class ReproModesHandler implements ModesListener {
    public final ReproConfigProvider reproConfigurations;

    public ReproModesHandler(ReproConfigProvider reproConfigurationsProvider) {
        Intrinsics.checkNotNullParameter(reproConfigurationsProvider, "reproConfigurationsProvider");
        this.reproConfigurations = reproConfigurationsProvider;
    }

    @Override // app.repro.ModesListener
    public final void applyModes(Map modesMap) {
        Intrinsics.checkNotNullParameter(modesMap, "modesMap");
        // If key 8 is missing, both flags keep their current values.
        Integer num = (Integer) modesMap.get(8);
        if (num != null) {
            int mode = num.intValue();
            ReproConfigurations reproConfigurations = (ReproConfigurations) this.reproConfigurations;
            // A mode of 0 or less turns both flags off, 1 turns on steps only, and 2 or more turns
            // on both.
            reproConfigurations.stepsEnabled = mode > 0;
            reproConfigurations.reproEnabled = mode > 1;
        }
    }
}
