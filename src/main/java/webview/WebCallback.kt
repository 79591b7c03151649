package webview

// The WebView callbacks (merged class) under the name DeviceUtils uses.
typealias WebCallback = app.webview3.ActionCallback
