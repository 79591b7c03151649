package app.sectionlist;

import app.di.ext.KoinExtensions;
import app.di.scope.DiScope;
import surveys.ErrorLogger;
import app.media.ResourceLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves a dependency from the container's root scope. Kind 0 yields a ResourceLoader and any
 * other kind an ErrorLogger.
 */
public final class ProviderLazy extends Lambda implements Function0 {
    public final int kind;
    public final IltUnitViewHolder owner;

    public ProviderLazy(IltUnitViewHolder iltUnitViewHolder, int kind) {
        super(0);
        this.kind = kind;
        this.owner = iltUnitViewHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((DiScope) KoinExtensions.getKoin(this.owner).registry.rootScope).get(null, null, Reflection.getOrCreateKotlinClass(ResourceLoader.class));
            default:
                return ((DiScope) KoinExtensions.getKoin(this.owner).registry.rootScope).get(null, null, Reflection.getOrCreateKotlinClass(ErrorLogger.class));
        }
    }
}
