package com.ixnolor.android.core.domain.entities.discussion

import com.squareup.moshi.Json

/**
 * Who may see a discussion topic. The portal names the first two "public" and "private", which
 * Java cannot use as identifiers.
 */
enum class DiscussionTopicVisibility {
    @Json(name = "public")
    public_,

    @Json(name = "private")
    private_,

    audience
}
