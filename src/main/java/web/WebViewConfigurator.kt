package web

// WebViewUtil under the name DeviceUtils uses.
typealias WebViewConfigurator = app.ui.core.WebViewUtil
