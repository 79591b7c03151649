package tags

import app.discussion3.DiscussionTopic

/**
 * The tags of a discussion topic: the names of its audience, courses first, then groups,
 * branches and users. A topic without stored recipients has none.
 */
fun buildTagList(topic: DiscussionTopic): ArrayList<*>? {
    val settings = topic.settings ?: return null
    val tags = ArrayList<Any?>()
    settings.courses?.let { tags.addAll(it) }
    settings.groups?.let { tags.addAll(it) }
    settings.branches?.let { tags.addAll(it) }
    settings.users?.let { tags.addAll(it) }
    return tags
}
