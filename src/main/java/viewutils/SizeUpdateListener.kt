package viewutils

/** The name some screens import for [app.animation.AnimatorUpdater]. */
typealias SizeUpdateListener = app.animation.AnimatorUpdater
