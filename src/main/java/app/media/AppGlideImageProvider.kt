package app.media

// The same class under the name MessageSingleFragment imports.
typealias AppGlideImageProvider = app.media.ResourceLoader
