package settings;

import providers.ValueProvider;

import profile.ProfileCache;
import profile.ProfileCacheHolder;

import kotlin.LazyThreadSafetyMode;

import scope.KoinScope;
import component.KoinComponent;

public final class KoinAccess implements KoinComponent {
    public final Object koinLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ValueProvider(21, this));

    @Override
    public final KoinScope getKoin() {
        ProfileCacheHolder.instance.getClass();
        ProfileCache profileCache = ProfileCache.shared;
        return (KoinScope) profileCache.context().koin;
    }
}
