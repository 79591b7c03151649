package domain

/**
 * The instructor's reply on an instructor-led unit.
 */
interface InstructorReply {
    val id: Int?
    val name: String?
    val timestamp: Long?
}
