package domain

/**
 * A score with its bounds; any of them may be null.
 */
interface Score {
    val min: Int?
    val max: Int?
    val raw: Int?
}
