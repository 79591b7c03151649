package com.ixnolor.android.core.platform.data.entities.generated.message.recipients

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MessageSearchRecipientsJson {

    @Json(name = "users")
    var users: List<String>? = null

    @Json(name = "branches")
    var branches: List<String>? = null

    @Json(name = "courses")
    var courses: List<String>? = null

    @Json(name = "groups")
    var groups: List<String>? = null

    var isEnabled: Boolean? = null

    var isVisible: Boolean? = null
}
