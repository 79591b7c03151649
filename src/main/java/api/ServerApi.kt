package api

/** The name some screens import for [app.domain.MessageRepository]. */
typealias ServerApi = app.domain.MessageRepository
