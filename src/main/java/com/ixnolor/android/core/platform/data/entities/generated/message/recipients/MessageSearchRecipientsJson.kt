/*
 * Moshi model for recipient search results: four optional lists of MessageRecipientInfoJson plus
 * two optional flags.
 */
package com.ixnolor.android.core.platform.data.entities.generated.message.recipients

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MessageSearchRecipientsJson {

    @Json(name = "users")
    var users: MutableList<MessageRecipientInfoJson>? = null

    @Json(name = "branches")
    var branches: MutableList<MessageRecipientInfoJson>? = null

    @Json(name = "courses")
    var courses: MutableList<MessageRecipientInfoJson>? = null

    @Json(name = "groups")
    var groups: MutableList<MessageRecipientInfoJson>? = null

    /**
     * isEnabled is filled from the "all_users" key and stays null when that key is absent.
     */
    @Json(name = "all_users")
    @JvmField
    var isEnabled: Boolean? = null

    /**
     * isVisible is filled from the "system_admins" key.
     */
    @Json(name = "system_admins")
    @JvmField
    var isVisible: Boolean? = null
}
