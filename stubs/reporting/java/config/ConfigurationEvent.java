/* Stand-in for the bug-report library's configuration-change event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the new configuration of the device, or null. */
package config;

import android.content.res.Configuration;

public final class ConfigurationEvent {

    public final Configuration configuration;

    public ConfigurationEvent(Configuration configuration) {
        this.configuration = configuration;
    }
}
