/* Stand-in name for an APM web view trace as app.dispatch.DispatchRunnable kind 8 holds it (see README "Stand-ins"): webview.WebViewTrace implements it. */
package webviews;

public interface WebViewTrace {
}
