package app.media;

import app.di.KoinExtensions;
import app.di.KoinScope;
import providers.ValueProvider;

import kotlin.LazyThreadSafetyMode;

/**
 * Holds a value built with SYNCHRONIZED thread safety; getKoin() gives the Koin scope for this
 * holder.
 */
public final class LazyKoinHolder implements vh.a_2 {
    public final Object lazyComponent =
            kotlin.LazyKt.lazy(
                    LazyThreadSafetyMode.SYNCHRONIZED, new ValueProvider(29, this));

    @Override
    public final KoinScope getKoin() {
        return KoinExtensions.koinOf(this);
    }
}
