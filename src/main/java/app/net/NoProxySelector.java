/*
 * ProxySelector that sends every connection direct: select rejects a null URI and otherwise
 * returns Proxy.NO_PROXY through toSingletonList, and connectFailed ignores failures. INSTANCE is
 * one shared instance.
 */
package app.net;

import app.instabug.util.CoreUtilsKt;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public void connectFailed(URI uri, SocketAddress sa, IOException ioe) { }

    @Override
    public List select(URI uri) {
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        }
        return CoreUtilsKt.toSingletonList(Proxy.NO_PROXY);
    }
}
