package com.ixnolor.android.core.platform.data.entities.generated.user.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.user.responses.UserEventType

/**
 * A JSON representation of a user event.
 */
@JsonClass(generateAdapter = true)
class UserEventJson {
    /**
     * Every field is nullable and starts as null, so a key missing from the response reads back as
     * null.
     */
    var eventId: Int? = null
    var userId: Int? = null
    var userIdFrom: Int? = null
    var userNameFrom: String? = null
    var userIdTo: Int? = null
    var userNameTo: String? = null
    var eventType: UserEventType? = null
    var timestamp: Long? = null
    var count: Int? = null
    var message: String? = null

    // Read back only when it holds a UserEventArgumentsJson, otherwise null.
    @Json(name = "arguments")
    var arguments: UserEventArgumentsJson? = null
        get() = if (field is UserEventArgumentsJson) field else null
}
