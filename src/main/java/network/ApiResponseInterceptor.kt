package network

/** The name some screens import for [app.domain.DomainManager]. */
typealias ApiResponseInterceptor = app.domain.DomainManager
