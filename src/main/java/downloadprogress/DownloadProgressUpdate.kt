package downloadprogress

/** The name some screens import for [app.login.LoginStateUpdate]. */
typealias DownloadProgressUpdate = app.login.LoginStateUpdate
