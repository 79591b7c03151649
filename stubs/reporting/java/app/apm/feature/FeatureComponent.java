/* Stand-in for the APM feature component of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package app.apm.feature;

import app.apm.configuration.ApmCoreProvider;
import app.apm.handler.TracingListener;
import app.bugs.BugStore;
import app.companion.CompanionObject;
import app.core.SdkComponent;
import app.core.handler.InstabugCoreHandler;
import app.processing.ProcessorUtilsCache;

public final class FeatureComponent implements configentries.ConfigEntry {
    public final Object[] parts;

    public FeatureComponent(InstabugCoreHandler a, ProcessorUtilsCache b, CompanionObject c, BugStore d,
            BugStore e, ApmCoreProvider configurationProvider, TracingListener tracingListener,
            ProcessorUtilsCache h, Object configurator, SdkComponent j, Object sessionReadinessProvider,
            InstabugCoreHandler l) {
        this.parts = new Object[] {a, b, c, d, e, configurationProvider, tracingListener, h, configurator, j,
                sessionReadinessProvider, l};
    }
}
