package app.courselist;

import app.device2.Logger2;
import kotlin.jvm.functions.Function0;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import reachability.ReachabilityManager;

/**
 * Lazily resolves one service for KoinProvider (indices 24 to 29) from that provider's Koin.
 * Kinds 11 and 12 give the Logger2, kind 13 the ReachabilityManager (ApiErrorHandler reads them
 * through KoinProvider 25, 26 and 27). Kinds 9, 14 and 15 (indices 24, 28, 29) are built by
 * nothing, so what they resolve is not known.
 */
public final class KoinServiceLookup extends Lambda implements Function0 {
    public final int kind;
    public final KoinComponent owner;

    public KoinServiceLookup(int kind, KoinComponent owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 11:
            case 12:
                return this.owner.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
            case 13:
                return this.owner.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ReachabilityManager.class), null, null);
            default:
                throw new IllegalStateException("No service for kind " + this.kind);
        }
    }
}
