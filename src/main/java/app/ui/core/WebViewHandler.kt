package app.ui.core

// WebViewUtil under the name EmptyUnitFragment uses.
typealias WebViewHandler = app.ui.core.WebViewUtil
