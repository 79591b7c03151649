/*
 * Holds nullable up and down vote counts for DiscussionVoteCounts. With no @Json names, Moshi uses
 * upVotes and downVotes as the keys.
 */
package com.ixnolor.android.core.platform.data.entities.generated.discussion

import app.discussion3.DiscussionVoteCounts
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DiscussionTopicAudienceOptionsJson : DiscussionVoteCounts {

    @JvmField var upVotes: Int? = null

    override fun getUpVotes(): Int? = upVotes

    @JvmField var downVotes: Int? = null

    override fun getDownVotes(): Int? = downVotes

}
