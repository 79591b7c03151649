/*
 * Moshi model for one entry of the "domain_users" array, which maps "name_formatted" to
 * nameFormatted and uses the constructor defaults for absent fields.
 */
package com.ixnolor.android.core.platform.data.entities.generated.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Entity which represents "domain_users" part of {@link AlvoNixResponseJson}
 */
@JsonClass(generateAdapter = true)
class DomainUserJson(
    @JvmField
    var id: Int = 0,
    var avatar: String? = null,
    var name: String? = null,
    var surname: String? = null,
    @Json(name = "name_formatted")
    var nameFormatted: String? = null
)
{
    fun getId(): Int = id
}
