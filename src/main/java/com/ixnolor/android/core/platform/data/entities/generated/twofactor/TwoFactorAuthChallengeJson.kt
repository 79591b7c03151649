/*
 * Moshi model of a two-factor challenge. It holds challenge_id and an expiry integer, plus an
 * optional preferred TwoFactorAuthMethod and an optional max_trust_days, both of which stay null
 * unless set.
 */
package com.ixnolor.android.core.platform.data.entities.generated.twofactor

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.twofactor.TwoFactorAuthMethod

@JsonClass(generateAdapter = true)
class TwoFactorAuthChallengeJson {

    @Json(name = "challenge_id_expires_in")
    var challengeIdExpiresIn: Int = 0

    @Json(name = "preferred_method")
    var preferredMethod: TwoFactorAuthMethod? = null

    @Json(name = "max_trust_days")
    var maxTrustDays: Int? = null

    @Json(name = "challenge_id")
    var challengeId: String = String()
}
