/*
 * Moshi model for a single-message reply: a success flag defaulting to false and an optional
 * MessageJson.
 */
package com.ixnolor.android.core.platform.data.entities.generated.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SingleMessageResponseJson {

    var success: Boolean = false

    @Json(name = "message")
    var message: MessageJson? = null
}
