package webview

/** The name some screens import for [app.webview3.AppWebChromeClient]. */
typealias ProgressChromeClient = app.webview3.AppWebChromeClient
