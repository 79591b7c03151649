package dbentities

/** The name some screens import for [app.data.realm.AssignmentReplyEntity]. */
typealias AssignmentDetailsDb = app.data.realm.AssignmentReplyEntity
