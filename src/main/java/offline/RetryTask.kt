package offline

/** The name some screens import for [app.polling.SessionTimerTask]. */
typealias RetryTask = app.polling.SessionTimerTask
