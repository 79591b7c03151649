package errors

/** The name some screens import for [app.network.ApiError]. */
typealias ServerException = app.network.ApiError
