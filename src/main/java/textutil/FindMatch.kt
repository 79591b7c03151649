package textutil

/**
 * The text of the given group of the first match of pattern in this string, or null when the
 * pattern does not match or the group took no part in the match.
 */
fun String.findMatch(pattern: String, group: Int, options: Set<RegexOption>): String? =
    Regex(pattern, options).find(this)?.groups?.get(group)?.value
