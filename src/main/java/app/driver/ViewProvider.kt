package app.driver

/** The name some screens import for [ui.view.ViewProvider]. */
typealias ViewProvider = ui.view.ViewProvider
