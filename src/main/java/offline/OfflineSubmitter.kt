package offline

/** The name some screens import for [app.polling.SessionManager]. */
typealias OfflineSubmitter = app.polling.SessionManager
