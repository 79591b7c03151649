package app.prompts

/** The name some screens import for [app.media.AndroidUtilImpl]. */
typealias PermissionManager = app.media.AndroidUtilImpl
