package com.ixnolor.android.core.platform.data.entities.generated.discussion

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.message.recipients.MessageRecipientInfo
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageRecipientInfoJson
import app.discussion3.DiscussionTopicLists

@JsonClass(generateAdapter = true)
class DiscussionAudienceOptionsJson : DiscussionTopicLists {
    /**
     * posts reads "groups" and attachments reads "courses". Each read returns a fresh ArrayList
     * copy, or null when the backing list is null.
     */
    override val posts: ArrayList<MessageRecipientInfo>?
        get() = _groups?.map { it as MessageRecipientInfo }?.let { ArrayList(it) }

    override val attachments: ArrayList<MessageRecipientInfo>?
        get() = _courses?.map { it as MessageRecipientInfo }?.let { ArrayList(it) }

    @Json(name = "courses")
    var _courses: MutableList<MessageRecipientInfoJson>? = null

    @Json(name = "groups")
    var _groups: MutableList<MessageRecipientInfoJson>? = null
}
