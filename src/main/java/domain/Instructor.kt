package domain

/**
 * An instructor of an instructor-led session.
 */
interface Instructor {
    val id: Int
    val name: String?
    val surname: String?
    val nameFormatted: String?
    val avatarUrl: String?
}
