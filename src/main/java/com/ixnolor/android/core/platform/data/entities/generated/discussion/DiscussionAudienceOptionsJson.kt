/*
 * Moshi model holding the courses and groups a discussion can be addressed to, exposed through
 * DiscussionTopicLists.
 */
package com.ixnolor.android.core.platform.data.entities.generated.discussion

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import recipients.Recipient
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageRecipientInfoJson
import app.discussion3.DiscussionTopicLists

@JsonClass(generateAdapter = true)
class DiscussionAudienceOptionsJson : DiscussionTopicLists {
    /**
     * Each getter casts every entry to Recipient and returns a new ArrayList, or null if that list
     * was never decoded. groups backs getPosts and courses backs getAttachments.
     */
    override fun getPosts(): ArrayList<Recipient>? =
        _groups?.map { it as Recipient }?.let { ArrayList(it) }

    override fun getAttachments(): ArrayList<Recipient>? =
        _courses?.map { it as Recipient }?.let { ArrayList(it) }

    @Json(name = "courses")
    var _courses: MutableList<MessageRecipientInfoJson>? = null

    @Json(name = "groups")
    var _groups: MutableList<MessageRecipientInfoJson>? = null
}
