/*
 * Holds a list of discussions and a total count, both nullable and null until read.
 */
package com.ixnolor.android.core.platform.data.entities.generated.discussion

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DiscussionsResponseJson {
    @Json(name = "discussions")
    var discussions: MutableList<DiscussionJson>? = null

    var total: Int? = null
}
