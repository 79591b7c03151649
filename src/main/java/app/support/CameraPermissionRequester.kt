package app.support

/** The name some screens import for [app.media.AndroidUtilImpl]. */
typealias CameraPermissionRequester = app.media.AndroidUtilImpl
