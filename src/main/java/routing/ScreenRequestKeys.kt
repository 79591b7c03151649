/*
 * Names the two fixed screen parents; ScreenTarget covers the rest.
 */
package routing

enum class ScreenRequestKeys : ScreenParent {
    DEFAULT,
    ANNOUNCEMENTS,
}
