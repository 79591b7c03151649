@file:JvmName("StringGroups")

package util

/**
 * The text of capture group [group] of the first match of [pattern] in this string, or null when
 * nothing matches or the group took no part in the match.
 */
fun String.findGroup(pattern: String, group: Int, options: Set<RegexOption>): String? =
    Regex(pattern, options).find(this)?.groups?.get(group)?.value
