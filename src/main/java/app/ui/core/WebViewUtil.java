package app.ui.core;

/**
 * Hosts the app's web views (attach, configure, destroy); app.webview3.WebViewHost implements it
 * and callers cast to that class for its methods.
 */
public interface WebViewUtil {
}
