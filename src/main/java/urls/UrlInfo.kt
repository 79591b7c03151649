package urls

/**
 * A unit's content URL with the whole metadata map it was read from.
 */
data class UrlInfo(val url: String?, val properties: Map<String, Any>? = null)
