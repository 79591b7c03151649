package units

/** The name some screens import for [app.course.unit.RefreshParams]. */
typealias RefreshRequest = app.course.unit.RefreshParams
