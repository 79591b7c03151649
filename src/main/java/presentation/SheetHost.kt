package presentation

// The same class under the name SsoLoginFragment imports.
typealias SheetHost = app.media.LazyKoinHolder
