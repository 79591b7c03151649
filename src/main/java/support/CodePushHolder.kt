package support

/** The name some screens import for [app.core.util.BuildInfo]. */
typealias CodePushHolder = app.core.util.BuildInfo
