/*
 * Holds the fields of a discussion topic to be posted and exposes them through the
 * DiscussionTopicDetails getters. Vote counts and position come from the nested audience options
 * and the attachment id.
 */
package com.ixnolor.android.core.platform.data.entities.generated.discussion

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility
import app.discussion3.DiscussionTopicDetails
import app.discussion3.DiscussionVoteCounts

@JsonClass(generateAdapter = true)
class DiscussionTopicToPostJson : DiscussionTopicDetails {
    @JvmField var title: String = ""

    override fun getTitle(): String = title

    @JvmField var description: String = ""

    override fun getDescription(): String = description

    @JvmField var visibility: DiscussionTopicVisibility = DiscussionTopicVisibility.public_

    override fun getVisibility(): DiscussionTopicVisibility = visibility

    /**
     * Returns null both when audienceOptions is null and when it is an object that does not
     * implement DiscussionVoteCounts.
     */
    override fun getVoteCounts(): DiscussionVoteCounts? = audienceOptions as? DiscussionVoteCounts

    /**
     * The position reported to callers is the attachment id. It stays null unless attachment_id
     * was read or set.
     */
    override fun getPosition(): Int? = attachmentId

    @Json(name = "audience_options")
    @JvmField
    var audienceOptions: DiscussionTopicAudienceOptionsJson? = null

    @JvmField
    var attachmentId: Int? = null
}
