package results

// The login interceptor's names for the API call's outcome (app.network holds them).
typealias ApiResult = app.network.ApiResult
typealias HttpError = app.network.ApiError
typealias SessionExpired = app.network.SessionExpired
typealias TwoFactorRequired = app.network.TwoFactorRequired
typealias Unauthorized = app.network.Unauthorized
