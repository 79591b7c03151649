/*
 * Moshi request body with one field, challengeId, which is written as the JSON key challenge_id.
 */
package com.ixnolor.android.core.platform.data.entities.generated.twofactor

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResendTotpRequestJson {
    @Json(name = "challenge_id")
    var challengeId: String = String()
}
