package app.errors

// The same class under the name DiscussionEditHandler imports.
typealias ParseFailure = app.network.ParseFailure
