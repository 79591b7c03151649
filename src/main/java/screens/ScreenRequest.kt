package screens

// The same class under the name ScreenCache imports.
typealias ScreenRequest = app.navigation.ScreenRequest
