package com.ixnolor.android.core.platform.data.entities.generated.message

import com.squareup.moshi.JsonClass

/**
 * A page of messages and the total count; both stay null when the response omits them.
 */
@JsonClass(generateAdapter = true)
class MessagesResponseJson {
    var messages: List<MessageJson>? = null

    var total: Int? = null
}
