/*
 * Serves the files under cacheDir over HTTP on localhost at the given port.
 */
package media.proxy;

import java.io.File;

import fi.iki.elonen.SimpleWebServer;

public final class ProxyFileCache extends SimpleWebServer {
  public ProxyFileCache(int port, File cacheDir) {
    super("localhost", port, cacheDir, true);
  }
}
