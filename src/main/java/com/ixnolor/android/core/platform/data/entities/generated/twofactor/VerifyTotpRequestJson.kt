/*
 * Request body for verifying a two-factor code. It holds the required challenge_id plus an
 * optional code, backup_code, trust_device flag and device details.
 */
package com.ixnolor.android.core.platform.data.entities.generated.twofactor

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VerifyTotpRequestJson {
    @JvmField
    var code: String? = null

    @Json(name = "backup_code")
    @JvmField
    var backupCode: String? = null

    @Json(name = "trust_device")
    @JvmField
    var trustDevice: Boolean? = null

    @Json(name = "device_id")
    @JvmField
    var deviceId: String? = null

    @Json(name = "device_name")
    @JvmField
    var deviceName: String? = null

    @Json(name = "device_model")
    @JvmField
    var deviceModel: String? = null

    @Json(name = "challenge_id")
    @JvmField
    var challengeId: String = String()
}
