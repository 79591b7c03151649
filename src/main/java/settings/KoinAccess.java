/*
 * Supplies the application's Koin container from ConfigStore.instance, and holds a synchronized
 * lazy value that ValueProvider builds on first use.
 */
package settings;

import providers.ValueProvider;

import app.configuration.ConfigStore;

import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class KoinAccess implements KoinComponent {
    public final Object koinLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ValueProvider(21, this));

    @Override
    public final Koin getKoin() {
        // Throws NullPointerException early if the instance is not set.
        ConfigStore.instance.getClass();
        return ConfigStore.instance.koinApplication.getKoin();
    }
}
