package app.callbacks

// The file viewer screen's names for fields of its State.

var State.file: FileDetails?
    get() = fileDetails
    set(value) {
        fileDetails = value
    }

var State.downloadLocked: Boolean
    get() = wasDownloaded
    set(value) {
        wasDownloaded = value
    }

var State.openedSettings: Boolean
    get() = awaitingWritePermissionResult
    set(value) {
        awaitingWritePermissionResult = value
    }
