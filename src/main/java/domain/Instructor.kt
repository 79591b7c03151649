package domain

/**
 * An instructor of an instructor-led session.
 */
interface Instructor : units.Instructor {
    val id: Int
    val name: String?
    val surname: String?
    val nameFormatted: String?
    override val avatarUrl: String?
    override fun getDisplayName(): String? = nameFormatted
}
