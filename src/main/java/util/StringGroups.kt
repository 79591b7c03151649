@file:JvmName("StringGroups")

package util

import com.ixnolor.android.core.platform.util.RegExMatch

/**
 * The text of capture group [group] of the first match of [pattern] in this string, or null when
 * nothing matches or the group took no part in the match.
 * The lookup is app.util2.CoreUtils.regexFind's (the first match).
 */
fun String.findGroup(pattern: String, group: Int, options: Set<RegexOption>): String? =
    app.util2.CoreUtils.regexFind(this, pattern, group, options, RegExMatch.FIRST, 0)
