package errorlog

/** The name some screens import for [helpers.SdkHelpers]. */
typealias ErrorLogFormatter = helpers.SdkHelpers
