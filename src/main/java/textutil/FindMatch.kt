package textutil

import com.ixnolor.android.core.platform.util.RegExMatch

/**
 * The text of the given group of the first match of pattern in this string, or null when the
 * pattern does not match or the group took no part in the match.
 * The lookup is app.util2.CoreUtils.regexFind's (the first match).
 */
fun String.findMatch(pattern: String, group: Int, options: Set<RegexOption>): String? =
    app.util2.CoreUtils.regexFind(this, pattern, group, options, RegExMatch.FIRST, 0)
