package units

/**
 * An instructor as AttachmentUtils.toSessionViewItem reads it; domain.Instructor extends it.
 */
interface Instructor {
    val avatarUrl: String?
    fun getDisplayName(): String?
}
