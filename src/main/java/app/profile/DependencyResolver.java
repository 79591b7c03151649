/*
 * A no-argument function that, on each invoke, fetches a service from the root scope of the
 * owner's Koin container: the settings provider for kind 0 and the broadcast manager for any other
 * kind.
 */
package app.profile;

import app.feedback2.BroadcastManager;
import app.flags2.SettingsProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DependencyResolver extends Lambda implements Function0 {
    // 0 resolves the settings provider, anything else the broadcast manager
    public final int kind;
    public final AppearanceSheetView owner;

    public DependencyResolver(AppearanceSheetView appearanceSheetView, int kind) {
        super(0);
        this.kind = kind;
        this.owner = appearanceSheetView;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so every call repeats the lookup and returns whatever the root scope
        // gives at that moment.
        switch (this.kind) {
            case 0:
                return this.owner.getKoin().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SettingsProvider.class), null, null);
            default:
                return this.owner.getKoin().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BroadcastManager.class), null, null);
        }
    }
}
