package courses

/** The name some screens import for [app.admin.ui.FunctionSwitch]. */
typealias CoursesCall = app.admin.ui.FunctionSwitch
