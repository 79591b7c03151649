package uicore

/** The name some screens import for [app.media.ScreenConfigChecker]. */
typealias ThemeProvider = app.media.ScreenConfigChecker
