/*
 * Moshi model of a discussion topic, implementing DiscussionTopic. The interface getters read the
 * decoded properties under other names, for example getUpdatedTime returns createdAt and getUrl
 * returns excerpt. The nested sender, recipients, audience options and attachment are handed out
 * through casts to their interfaces. Replies live in _replies and callers receive copies.
 */
package com.ixnolor.android.core.platform.data.entities.generated.discussion

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility
import com.ixnolor.android.core.platform.data.entities.generated.attachment.AttachmentJson
import com.ixnolor.android.core.platform.data.entities.generated.message.MessageSenderJson
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageRecipientsJson
import app.discussion3.DiscussionTopic
import app.discussion3.DiscussionTopicLists
import message.MessageSender
import app.model.Titled
import recipients.RecipientGroups
import util.DiscussionTopicUtils

@JsonClass(generateAdapter = true)
class DiscussionJson : DiscussionTopic {
    override fun getCreatedDate(): String? = draft

    override fun getUpdatedTime(): Long? = createdAt

    override fun getLastActivityTime(): Long? = lastModified

    override fun getLastReadTime(): Long? = updatedAt

    override fun getRating(): Int? = replyCount

    /**
     * A subtitle is stored in url, so getPermalink returns the last value set here.
     */
    override fun setSubtitle(subtitle: String?) {
        url = subtitle
    }

    override fun setSummary(summary: String?) {
        draft = summary
    }

    /**
     * as? yields null instead of throwing when the nested object is absent or does not implement
     * the interface.
     */
    override fun getCounters(): MessageSender? = sender as? MessageSender

    override fun getSettings(): RecipientGroups? = recipients as? RecipientGroups

    override fun getCollections(): DiscussionTopicLists? = audienceOptions as? DiscussionTopicLists

    override fun getPermalink(): String? = url

    override fun getSlug(): String? = lastReplyAt

    override fun getDisplayName(): String? = description

    override fun getTags(): ArrayList<*>? = DiscussionTopicUtils.collectTags(this)

    override fun getAuthor(): Titled? = attachment as? Titled

    @JvmField
    var url: String? = null

    /**
     * id defaults to 0, and that is what getId reports when the JSON carries no id.
     */
    @JvmField var id: Int = 0

    override fun getId(): Int = id

    @JvmField var title: String? = null

    override fun getTitle(): String? = title

    @JvmField var visibility: DiscussionTopicVisibility? = null

    override fun getVisibility(): DiscussionTopicVisibility? = visibility

    @JvmField var pinned: Boolean? = null

    override fun getPinned(): Boolean? = pinned

    var replyCount: Int? = null

    @Json(name = "replies")
    var _replies: MutableList<DiscussionReplyJson>? = null

    @Json(name = "sender")
    var sender: MessageSenderJson? = null

    @Json(name = "recipients")
    var recipients: MessageRecipientsJson? = null

    @Json(name = "audience_options")
    var audienceOptions: DiscussionAudienceOptionsJson? = null

    @Json(name = "attachment")
    var attachment: AttachmentJson? = null
    var createdAt: Long? = null
    var updatedAt: Long? = null
    var lastModified: Long? = null
    var excerpt: String? = null

    override fun getUrl(): String? = excerpt
    var description: String? = null
    var lastReplyAt: String? = null
    var authorName: String? = null

    override fun getSummary(): String? = authorName
    @Transient var draft: String? = null

    /**
     * Returns a new ArrayList on each call, so callers can change it without touching _replies.
     * Returns null when no replies were decoded or set.
     */
    override fun getReplies(): ArrayList<*>? = _replies?.let { ArrayList(it) }

    // Empties the current reply list before replacing it with a copy of the given replies
    fun setReplies(list: List<*>?) {
        val oldItems = _replies
        // Elements are cast before anything is cleared. A non-reply element therefore throws
        // ClassCastException and leaves the old list untouched.
        val newItems = list?.map { it as DiscussionReplyJson }?.let { ArrayList(it) }
        // The identity check stops the caller's own list from being emptied when it is also the
        // current list; newItems has already been copied either way.
        if (oldItems != null && oldItems !== list) {
            oldItems.clear()
        }
        _replies = newItems
    }
}
