package com.ixnolor.android.core.platform.data.entities.generated.user.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A JSON representation of a list of user events.
 */
@JsonClass(generateAdapter = true)
class UserEventsResponseJson {
    /**
     * Stays null when the response has no entries key.
     */
    @Json(name = "entries")
    var entries: MutableList<UserEventJson>? = null
}
