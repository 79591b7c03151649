package content.viewer;

import app.action.ActionRunner;
import app.action.ErrorMessageFragment;

import app.callbacks.FileDetails;

import app.download.AccountsStore;

import media.proxy.ProxyServer;

/**
 * Creates the Fragment that processes a file before it is shown in the content viewer.
 */
public final class ContentViewerFactory {
  public final ProxyServer webServer;
  public final AccountsStore config;

  /**
   * createFragment is static and uses neither of these.
   */
  public ContentViewerFactory(ProxyServer webServer, AccountsStore config) {
    this.webServer = webServer;
    this.config = config;
  }

  public static ErrorMessageFragment createFragment(FileDetails fileDetails) {
    ErrorMessageFragment frag = new ErrorMessageFragment();
    // The runner is given the fragment itself along with the file details.
    frag.initializer = new ActionRunner(frag, 0, fileDetails);
    return frag;
  }

  /** createFragment under the name the file viewer (app.callbacks.UriOpener) calls. */
  public static ErrorMessageFragment createDefault(FileDetails fileDetails) {
    return createFragment(fileDetails);
  }
}
