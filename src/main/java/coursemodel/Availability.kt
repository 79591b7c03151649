package coursemodel

/**
 * The time window in which a course can be opened.
 */
interface Availability {
    val fromTimestamp: Long?
    val toTimestamp: Long?
    val retainWhenCompleted: Boolean?
}
