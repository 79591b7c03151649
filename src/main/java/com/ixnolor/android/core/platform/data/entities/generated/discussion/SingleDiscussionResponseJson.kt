/*
 * Holds one discussion and a success flag, which defaults to false and is set only when the JSON
 * provides it.
 */
package com.ixnolor.android.core.platform.data.entities.generated.discussion

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SingleDiscussionResponseJson {
    @JvmField
    var success: Boolean = false

    @Json(name = "discussion")
    @JvmField
    var discussion: DiscussionJson? = null
}
