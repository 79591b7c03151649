package app.data

/** The name some screens import for [app.network.ApiResult]. */
typealias ApiResult = app.network.ApiResult
