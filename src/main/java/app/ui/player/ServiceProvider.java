package app.ui.player;

import app.dispatch4.ScreenCache;
import media.proxy.ProxyServer;
import injection.KoinExtensions;
import scope.InstanceScope;

import functions.ActionCallback;
import runtime.LambdaBase;
import runtime.Reflection;

/**
 * Resolver used by DeepLinkHandler. Mode 0 resolves ScreenCache and any other mode resolves
 * ProxyServer, both from the root scope of the handler's Koin.
 */
public final class ServiceProvider extends LambdaBase implements ActionCallback {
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
                return ((InstanceScope) KoinExtensions.koinOf(handler).scopeRegistry.rootScope).resolve(null, null, Reflection.factory.getOrCreateKotlinClass(ScreenCache.class));
            default:
                return ((InstanceScope) KoinExtensions.koinOf(handler).scopeRegistry.rootScope).resolve(null, null, Reflection.factory.getOrCreateKotlinClass(ProxyServer.class));
        }
    }
}
