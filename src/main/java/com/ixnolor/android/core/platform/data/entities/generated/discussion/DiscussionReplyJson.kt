/*
 * Holds one discussion reply as Moshi reads it and exposes it through EditableDiscussionTopic.
 * @Json pins each JSON key, and these keys often differ from the property names: parent_id lands
 * in replyCount and voted in isLocked. @JvmField stops Kotlin from generating getters whose JVM
 * signatures would clash with the hand-written overrides.
 */
package com.ixnolor.android.core.platform.data.entities.generated.discussion

import app.discussion3.EditableDiscussionTopic
import app.model.Titled
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.platform.data.entities.generated.attachment.AttachmentJson
import com.ixnolor.android.core.platform.data.entities.generated.message.MessageSenderJson
import messaging.MessageSender

@JsonClass(generateAdapter = true)
class DiscussionReplyJson : EditableDiscussionTopic {

    @JvmField var id: Int = 0
    override fun getId(): Int = id

    @Json(name = "body_simplified")
    @JvmField var permalink: String? = null
    override fun getPermalink(): String? = permalink   // Maps to "body_simplified"

    @Json(name = "body")
    @JvmField var displayName: String? = null
    override fun getDisplayName(): String? = displayName

    @Json(name = "sender")
    var _sender: MessageSenderJson? = null

    @Json(name = "parent_id")
    @JvmField var replyCount: Int? = null
    override fun getReplyCount(): Int? = replyCount

    @Json(name = "timestamp")
    @JvmField var updatedTime: Long? = null
    override fun getUpdatedTime(): Long? = updatedTime

    @Json(name = "timestamp_formatted")
    @JvmField var url: String? = null
    override fun getUrl(): String? = url

    @Json(name = "can_be_modified_before_timestamp")
    @JvmField var lastActivityTime: Long? = null
    override fun getLastActivityTime(): Long? = lastActivityTime

    @Json(name = "attachment")
    var _attachment: AttachmentJson? = null

    @Json(name = "votes_count")
    @JvmField var pinnedOrder: Int? = null
    override fun getPinnedOrder(): Int? = pinnedOrder

    @Json(name = "voted")
    @JvmField var isLocked: Boolean? = null
    override fun isLocked(): Boolean? = isLocked

    @Transient
    var unsentBody: String? = null

    /**
     * as? yields null whenever the stored sender or attachment does not also implement
     * MessageSender or Titled.
     */
    override fun getCounters(): MessageSender? = _sender as? MessageSender

    override fun getAuthor(): Titled? = _attachment as? Titled

    override fun setSummary(summary: String?) {
        unsentBody = summary
    }

    /**
     * Because this writes permalink, the new value is serialized under body_simplified.
     */
    override fun setSubtitle(c: String?) {
        permalink = c
    }

    override fun getCreatedDate(): String? = unsentBody
}
