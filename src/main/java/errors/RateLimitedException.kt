package errors

/** The name some screens import for [exceptions.RateLimitedException]. */
typealias RateLimitedException = exceptions.RateLimitedException
