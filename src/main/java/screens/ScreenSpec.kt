package screens

/** The name some screens import for [app.screens.Screen]. */
typealias ScreenSpec = app.screens.Screen
