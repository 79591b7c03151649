package userdata

/**
 * The reporting library's user data sent with a report: who the user is, their attributes and
 * events as JSON, and whether the users page is on.
 */
data class CourseListSettings(
    val userIdentifier: String?,
    val userEmail: String?,
    val userName: String?,
    val userAttributes: String,
    val usersPageEnabled: Boolean,
    val userEvents: String
)
