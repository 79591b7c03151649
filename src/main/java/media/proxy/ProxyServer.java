package media.proxy;

import androidx.annotation.NonNull;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.config2.AppConfig;
import app.device2.Logger2;
import app.download.AccountsStore;
import app.feedback2.FileUtil;

import instabug.util.InstabugHelpers;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

public final class ProxyServer {

  public final AccountsStore config;
  public final Logger2 log;
  public final ProxyFileCache cache;
  public boolean running;

  public ProxyServer(@NonNull AccountsStore config, @NonNull Logger2 log,
      @NonNull FileUtil fileUtil) {
    this.config = config;
    this.log = log;

    // If the process is already started, addObserver replays ON_START at once, but running is
    // still false here, so the cache assigned below is not touched. ProcessLifecycleOwner's
    // registry requires this call on the main thread.
    ProcessLifecycleOwner.get().getLifecycle().addObserver(new ProxyLifecycleObserver(this));

    AppConfig appConfig = (AppConfig) config;
    File file = fileUtil.resolveFile(appConfig.cacheDirName);
    this.cache = new ProxyFileCache(appConfig.port, file);
  }

  public String getProxyUrl() {
    return "http://localhost:" + ((AppConfig) config).port;
  }

  public boolean isProxyUrl(String uri) {
    return uri.toLowerCase(Locale.ROOT)
        .startsWith(getProxyUrl().toLowerCase(Locale.ROOT));
  }

  /** getProxyUrl and isProxyUrl under the names the file viewer (app.callbacks.UriOpener) calls. */
  public String getAddress() {
    return getProxyUrl();
  }

  public boolean canServe(String uri) {
    return isProxyUrl(uri);
  }

  /**
   * After a failure the cache is stopped and started once more. A second failure is only logged,
   * and running stays false.
   */
  public void start() {
    try {
      cache.start();
      // running becomes true only after cache.start returns without throwing.
      running = true;
    } catch (Throwable e) {
      cache.stop();
      running = false;
      InstabugHelpers.logThrowable(log, e, 4);

      try {
        cache.start();
        running = true;
      } catch (Throwable retryError) {
        InstabugHelpers.logThrowable(log, retryError, 4);
      }
    }
  }

  public URL getVideoUrl(int courseId, int contentId) throws MalformedURLException {
    return new URL(getProxyUrl() + "/" + courseId + "/" + contentId + "/");
  }
}
