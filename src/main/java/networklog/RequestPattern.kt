package networklog

/** The name some screens import for [app.nonfatal.NonFatal]. */
typealias RequestPattern = app.nonfatal.NonFatal
