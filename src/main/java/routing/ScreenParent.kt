package routing

/**
 * Where a screen opens: the current router (DEFAULT), the activity's root router (ANNOUNCEMENTS),
 * or the router registered for a given screen (ScreenTarget).
 */
sealed interface ScreenParent
