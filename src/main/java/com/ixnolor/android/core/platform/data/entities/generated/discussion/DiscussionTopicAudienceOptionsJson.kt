package com.ixnolor.android.core.platform.data.entities.generated.discussion

import app.discussion3.DiscussionVoteCounts
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DiscussionTopicAudienceOptionsJson : DiscussionVoteCounts {

    override var upVotes: Int? = null

    override var downVotes: Int? = null

}
