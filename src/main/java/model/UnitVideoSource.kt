package model

/**
 * One quality of a unit's video.
 */
interface UnitVideoSource {
    val url: String?
}
