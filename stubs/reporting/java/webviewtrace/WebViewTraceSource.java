/* Stand-in for the APM web-view traces configuration (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). app.tracing.ConfigProvider.getWebViewSource gives none in this build. */
package webviewtrace;

public interface WebViewTraceSource extends sources.DataSource {
}
