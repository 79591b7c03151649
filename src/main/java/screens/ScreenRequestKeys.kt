package screens

// The same class under the name ScreenCache imports.
typealias ScreenRequestKeys = routing.ScreenRequestKeys
