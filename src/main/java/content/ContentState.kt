package content

/** A content value with its listed items, as one emission. */
data class ContentState(val content: Any, val items: List<*>)
