package util

import app.discussion3.DiscussionTopic

object DiscussionTopicUtils {

    /**
     * The audience of a topic as one list: groups, all recipients, courses, branches, users and
     * selected users, in the order InstabugUtils.joinTags joins them; a null list counts as empty.
     * A topic without recipient settings has no tags (null).
     */
    @JvmStatic
    fun collectTags(topic: DiscussionTopic): ArrayList<*>? {
        val settings = topic.settings ?: return null
        val tags = ArrayList<Any?>()
        settings.groups?.let { tags.addAll(it) }
        settings.allRecipients?.let { tags.addAll(it) }
        settings.courses?.let { tags.addAll(it) }
        settings.branches?.let { tags.addAll(it) }
        settings.users?.let { tags.addAll(it) }
        settings.selectedUsers?.let { tags.addAll(it) }
        return tags
    }
}
