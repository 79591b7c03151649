/* Stand-in name for the APM options holder (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the same class as app.config.ConfigData (its kind), optionally wrapping another holder. */
package options;

import app.config.ConfigData;

public class OptionsHolder extends ConfigData implements caches.Cache, app.bugs.BugReportingConfig {
    public final ConfigData wrapped;

    public OptionsHolder(int kind) {
        super(kind);
        this.wrapped = null;
    }

    public OptionsHolder(ConfigData wrapped) {
        super(wrapped.kind);
        this.wrapped = wrapped;
    }
}
