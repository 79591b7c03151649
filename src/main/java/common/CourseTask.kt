package common

/** The name some screens import for [app.ui.player.ActionRunner]. */
typealias CourseTask = app.ui.player.ActionRunner
