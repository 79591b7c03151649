package app.discussion2

import discussions.post.list.PostItemData
import io.reactivex.rxjava3.functions.Function

/**
 * Turns the success flag of an edited post's update request into the (success, post id) pair that
 * the edit screen's result step (DiscussionEditHandler kind 1) takes. Both kinds (0 for replies, 4
 * for main topics) map alike.
 */
internal class PostResultMapper(private val post: PostItemData, private val kind: Int) : Function<Any, Any> {

    constructor(kind: Int, post: PostItemData) : this(post, kind)

    override fun apply(success: Any): Any = Pair(success as Boolean, post.id)
}
