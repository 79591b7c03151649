package webview

/** The name some screens import for [app.webview3.WebViewHost]. */
typealias DefaultWebViewHost = app.webview3.WebViewHost
