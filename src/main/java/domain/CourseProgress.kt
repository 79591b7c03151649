package domain

/**
 * Counts of the learner's courses by state.
 */
interface CourseProgress {
    val completed: Int?
    val not_started: Int?
    val in_progress: Int?
    val failed: Int?
}
