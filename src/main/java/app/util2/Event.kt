package app.util2

/**
 * A value that is handed on once: [getContentIfNotHandled] gives it the first time and null after,
 * so a replayed or re-combined stream item does not run its work a second time.
 */
class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }
}
