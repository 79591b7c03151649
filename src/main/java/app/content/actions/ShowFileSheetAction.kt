package app.content.actions

/** The name some screens import for [app.action.ActionRunner]. */
typealias ShowFileSheetAction = app.action.ActionRunner
