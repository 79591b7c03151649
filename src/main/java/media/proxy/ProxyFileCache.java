package media.proxy;

import java.io.File;

import server.FileCache;

/**
 * Binds the FileCache to the proxy port and its cache directory.
 */
public final class ProxyFileCache extends FileCache {
  public ProxyFileCache(int port, File cacheDir) {
    super(port, cacheDir);
  }
}
