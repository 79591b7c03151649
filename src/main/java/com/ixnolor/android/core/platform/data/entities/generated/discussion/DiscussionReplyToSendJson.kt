/*
 * Carries the discussion, parent and attachment ids and the text of a reply, each nullable and
 * bound by @Json to a snake_case key.
 */
package com.ixnolor.android.core.platform.data.entities.generated.discussion

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DiscussionReplyToSendJson {
    @Json(name = "discussion_id")
    var discussionId: Int? = null
    @Json(name = "parent_id")
    var parentId: Int? = null
    @Json(name = "attachment_id")
    var attachmentId: Int? = null
    @Json(name = "reply_text")
    var replyText: String? = null
}
