package app.dispatch4

// The same class under the name DiscussionEditHandler imports.
typealias ScreenRequest = app.navigation.ScreenRequest
