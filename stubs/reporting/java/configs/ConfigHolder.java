/* Stand-in for the crash module's service holder (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): configLazy gives the one shared network.NetworkConfig, made on first use. */
package configs;

import kotlin.Lazy;
import kotlin.LazyKt;

import network.NetworkConfig;

public final class ConfigHolder {
    public static final Lazy configLazy = LazyKt.lazy(NetworkConfig::new);

    private ConfigHolder() {
    }
}
