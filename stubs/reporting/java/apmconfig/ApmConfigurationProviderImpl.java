/* Stand-in for the APM configuration provider (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * APM counts as enabled as the tree's APM settings (app.prefs.ApmConfigStore) say, the web view traces with it. */
package apmconfig;

import app.prefs.ApmConfigStore;

public class ApmConfigurationProviderImpl implements ApmConfigurationProvider {
    public final ApmConfigStore configStore;

    public ApmConfigurationProviderImpl(ApmConfigStore configStore) {
        this.configStore = configStore;
    }

    @Override
    public boolean isEnabled() {
        return configStore.isApmEnabled();
    }
}
