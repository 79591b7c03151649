package helpers

/** The name some screens import for [helpers.SdkHelpers]. */
typealias LogHelper = helpers.SdkHelpers
