package app.media

// The same class under the name MessageSingleFragment imports.
typealias MessageFolderNamesProvider = app.ui.core.DateFormatter
