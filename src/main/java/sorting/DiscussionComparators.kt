package sorting

import discussion.DiscussionTopic

/**
 * Orders of the discussion list: newest first, most commented first, and the id as the tie
 * breaker that keeps equal keys in a fixed order.
 */
object DiscussionComparators {
    @JvmField
    val primary: Comparator<DiscussionTopic> = compareByDescending { it.createdAt }

    @JvmField
    val secondary: Comparator<DiscussionTopic> = compareByDescending { it.commentsCount }

    @JvmField
    val tieBreaker: Comparator<DiscussionTopic> = compareBy { it.id }
}
