/*
 * Response body mapped by Moshi, holding a status flag and a resend_available_in integer.
 */
package com.ixnolor.android.core.platform.data.entities.generated.twofactor

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResendTotpResponseJson {
    var status: Boolean = false

    @Json(name = "resend_available_in")
    var resendAvailableIn: Int = 0
}
