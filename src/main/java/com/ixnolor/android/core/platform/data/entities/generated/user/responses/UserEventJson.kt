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
    @JvmField
    var eventId: Int? = null
    var userId: Int? = null
    @JvmField
    var userIdFrom: Int? = null
    @JvmField
    var userNameFrom: String? = null
    @JvmField
    var userIdTo: Int? = null
    @JvmField
    var userNameTo: String? = null
    @JvmField
    var eventType: UserEventType? = null
    @JvmField
    var timestamp: Long? = null
    @JvmField
    var count: Int? = null
    var message: String? = null

    // Read back only when it holds a UserEventArgumentsJson, otherwise null.
    @Json(name = "arguments")
    var arguments: UserEventArgumentsJson? = null
        get() = if (field is UserEventArgumentsJson) field else null

    // The arguments, read under the name the Java callers use.
    fun arguments(): UserEventArgumentsJson? = arguments
}
