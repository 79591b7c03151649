/*
 * Keeps a component built once, on the first getValue(), by ValueProvider kind 29 with this holder
 * under a lock, and gives the KoinComponent default Koin.
 */
package app.media;

import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import providers.ValueProvider;

import kotlin.LazyThreadSafetyMode;

public final class LazyKoinHolder implements KoinComponent {
    public final Object lazyComponent =
            kotlin.LazyKt.lazy(
                    LazyThreadSafetyMode.SYNCHRONIZED, new ValueProvider(29, this));

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
