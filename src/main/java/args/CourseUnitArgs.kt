package args

/** The name some screens import for [app.screens.ListFactory]. */
typealias CourseUnitArgs = app.screens.ListFactory
