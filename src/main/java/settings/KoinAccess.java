package settings;

import providers.ValueProvider;

import profile.ProfileCache;
import profile.ProfileCacheHolder;

import kotlin.LazyThreadSafetyMode;

import scope.KoinScope;
import component.KoinComponent;

public final class KoinAccess implements KoinComponent {
    public final Object koinLazy = android.support.v4.media.session.b_2.z(LazyThreadSafetyMode.SYNCHRONIZED, new ValueProvider(21, this));

    @Override
    public final KoinScope getKoin() {
        ProfileCacheHolder.instance.getClass();
        ProfileCache profileCache = ProfileCache.shared;
        return (KoinScope) profileCache.context().koin;
    }
}
