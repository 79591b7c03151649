package com.ixnolor.android.core.platform.data.entities.generated.discussion

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility
import com.ixnolor.android.core.platform.data.entities.generated.attachment.AttachmentJson
import com.ixnolor.android.core.platform.data.entities.generated.message.MessageSenderJson
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageRecipientsJson
import discussion.DiscussionReply
import discussion.DiscussionTopic
import app.discussion3.DiscussionTopicLists
import message.MessageSender
import app.model.Titled
import recipients.RecipientGroups
import util.DiscussionTopicUtils

@JsonClass(generateAdapter = true)
class DiscussionJson : DiscussionTopic {
    /**
     * createdDate and setSummary share draft, and draft is transient, so a summary set here reads
     * back through createdDate but is never serialized.
     */
    override val createdDate: String?
        get() = draft

    override val updatedTime: Long?
        get() = createdAt

    override val lastActivityTime: Long?
        get() = lastModified

    override val lastReadTime: Long?
        get() = updatedAt

    override val rating: Int?
        get() = replyCount

    /**
     * permalink reads url, so a subtitle set here comes back as the permalink.
     */
    override fun setSubtitle(subtitle: String?) {
        url = subtitle
    }

    override fun setSummary(summary: String?) {
        draft = summary
    }

    /**
     * The safe cast gives null instead of throwing when the nested object does not implement the
     * interface.
     */
    override val counters: MessageSender?
        get() = _sender as? MessageSender

    override val settings: RecipientGroups?
        get() = _recipients as? RecipientGroups

    override val collections: DiscussionTopicLists?
        get() = _audience_options as? DiscussionTopicLists

    override val permalink: String?
        get() = url

    override val slug: String?
        get() = lastReplyAt

    override val displayName: String?
        get() = description

    override val tags: ArrayList<*>?
        get() = DiscussionTopicUtils.collectTags(this)

    override val author: Titled?
        get() = _attachment as? Titled

    var url: String? = null

    /**
     * Non-null with a default of 0, so a payload without "id" parses with id 0.
     */
    override var id: Int = 0

    override var title: String? = null

    override var visibility: DiscussionTopicVisibility? = null

    override var pinned: Boolean? = null

    var replyCount: Int? = null

    @Json(name = "replies")
    var _replies: MutableList<DiscussionReplyJson>? = null

    @Json(name = "sender")
    var _sender: MessageSenderJson? = null

    @Json(name = "recipients")
    var _recipients: MessageRecipientsJson? = null

    @Json(name = "audience_options")
    var _audience_options: DiscussionAudienceOptionsJson? = null

    @Json(name = "attachment")
    var _attachment: AttachmentJson? = null
    var createdAt: Long? = null
    var updatedAt: Long? = null
    var lastModified: Long? = null
    override var excerpt: String? = null
    var description: String? = null
    var lastReplyAt: String? = null
    override var authorName: String? = null
    @Transient var draft: String? = null

    /**
     * Each read copies into a new ArrayList, so changing the result does not touch _replies.
     */
    override val replies: ArrayList<DiscussionReply>?
        get() = _replies?.map { it as DiscussionReply }?.let { ArrayList(it) }

    // Empties the current reply list before replacing it with a copy of the given replies
    fun setReplies(list: ArrayList<DiscussionReply>?) {
        // The old list is emptied in place, so any holder of the previous _replies reference sees
        // it empty afterwards.
        val oldItems = _replies
        if (oldItems != null) {
            oldItems.clear()
        }
        // Every element must be a DiscussionReplyJson, or the cast throws ClassCastException. A
        // null argument leaves _replies null.
        _replies = list?.map { it as DiscussionReplyJson }?.let { ArrayList(it) }
    }
}
