/*
 * Zero-argument function used by DeepLinkHandler as a lazy initializer. It resolves ScreenCache
 * for mode 0 and ProxyServer for any other mode from the Koin root scope, with no qualifier or
 * parameters. The Koin instance comes from KoinComponent's default, with the handler as the
 * component.
 */
package app.ui.player;

import app.dispatch4.ScreenCache;
import media.proxy.ProxyServer;
import org.koin.core.component.KoinComponent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ServiceProvider extends Lambda implements Function0 {
    public final int mode;
    public final DeepLinkHandler handler;

    public ServiceProvider(DeepLinkHandler handler, int mode) {
        super(0);
        this.mode = mode;

        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        switch (mode) {
            case 0:
                return KoinComponent.DefaultImpls.getKoin(handler).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ScreenCache.class), null, null);
            default:
                return KoinComponent.DefaultImpls.getKoin(handler).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ProxyServer.class), null, null);
        }
    }
}
