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

    override var id: Int = 0

    @Json(name = "body_simplified")
    override var permalink: String? = null   // Maps to "body_simplified"

    @Json(name = "body")
    override var displayName: String? = null

    @Json(name = "sender")
    var _sender: MessageSenderJson? = null

    /**
     * JSON "parent_id" is held in replyCount. The adapter reads and writes it under that key.
     */
    @Json(name = "parent_id")
    override var replyCount: Int? = null

    @Json(name = "timestamp")
    override var updatedTime: Long? = null

    @Json(name = "timestamp_formatted")
    override var url: String? = null

    @Json(name = "can_be_modified_before_timestamp")
    override var lastActivityTime: Long? = null

    @Json(name = "attachment")
    var _attachment: AttachmentJson? = null

    @Json(name = "votes_count")
    override var pinnedOrder: Int? = null

    @Json(name = "voted")
    override var isLocked: Boolean? = null

    @Transient
    var unsentBody: String? = null

    /**
     * as? yields null instead of throwing when _sender is not a MessageSender.
     */
    override val counters: MessageSender?
        get() = _sender as? MessageSender

    /**
     * This gives null when there is no attachment or when the attachment is not Titled.
     */
    override val author: Titled?
        get() = _attachment as? Titled

    override fun setSummary(summary: String?) {
        unsentBody = summary
    }

    override fun setSubtitle(c: String?) {
        permalink = c
    }

    override val createdDate: String? get() = unsentBody
}
