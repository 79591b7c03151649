package common

/** The name some screens import for [app.media.AndroidUtilImpl]. */
typealias PermissionChecker = app.media.AndroidUtilImpl
