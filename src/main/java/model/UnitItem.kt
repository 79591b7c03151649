package model

/**
 * A unit viewed by the learner, as sent to the server.
 */
interface UnitItem {
    val courseId: Int
    val unitId: Int
    val viewedTimestamp: Long
}
