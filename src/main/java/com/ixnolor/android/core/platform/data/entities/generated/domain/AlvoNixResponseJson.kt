package com.ixnolor.android.core.platform.data.entities.generated.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.domain.DomainUser

/**
 * This structure has field "domain_users", which is list of {@link DomainUserJson}.
 */
@JsonClass(generateAdapter = true)
class AlvoNixResponseJson {
    @Json(name = "domain_users")
    var _domain_users: MutableList<DomainUserJson>? = null

    /**
     * A new list is built on every read, so edits to it never reach _domain_users; the cast throws
     * for any element that is not a DomainUser.
     */
    val alvoNix: MutableList<DomainUser>?
        get() = _domain_users?.map { it as DomainUser }?.toMutableList()
}
