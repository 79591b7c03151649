/*
 * Links the proxy's file server to the whole app's lifecycle. It stops the server when the app
 * goes to the background and starts it again on return, but only if the last start succeeded.
 */
package media.proxy;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class ProxyLifecycleObserver implements LifecycleObserver {

  public final ProxyServer server;

  public ProxyLifecycleObserver(ProxyServer server) {
    this.server = server;
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public final void onMoveToBackground() {
    server.cache.stop();
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public final void onMoveToForeground() {
    // Stopping does not clear running, so the flag still holds the result of the last start
    // attempt.
    if (server.running) server.start();
  }
}
