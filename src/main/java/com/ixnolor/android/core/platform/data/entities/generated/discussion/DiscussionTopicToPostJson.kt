package com.ixnolor.android.core.platform.data.entities.generated.discussion

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility
import app.discussion3.DiscussionTopicDetails
import app.discussion3.DiscussionVoteCounts

/**
 * Body for posting a topic. Title and description default to empty, and visibility to public_,
 * whenever the JSON omits them.
 */
@JsonClass(generateAdapter = true)
class DiscussionTopicToPostJson : DiscussionTopicDetails {
    override var title: String = ""

    override var description: String = ""

    override var visibility: DiscussionTopicVisibility = DiscussionTopicVisibility.public_

    override val voteCounts: DiscussionVoteCounts?
        get() = audienceOptions as? DiscussionVoteCounts

    override val position: Int?
        get() = attachmentId

    @Json(name = "audience_options")
    var audienceOptions: DiscussionTopicAudienceOptionsJson? = null

    var attachmentId: Int? = null
}
