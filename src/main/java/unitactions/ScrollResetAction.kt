package unitactions

/** The name some screens import for [app.course.files.SharedFilesSelector]. */
typealias ScrollResetAction = app.course.files.SharedFilesSelector
