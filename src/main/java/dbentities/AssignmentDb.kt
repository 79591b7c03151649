package dbentities

/** The name some screens import for [app.data.realm.LinkedAssignmentEntity]. */
typealias AssignmentDb = app.data.realm.LinkedAssignmentEntity
