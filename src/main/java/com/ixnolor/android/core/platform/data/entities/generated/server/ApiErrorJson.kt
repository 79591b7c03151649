/*
 * Describes an error object from the server: a category that falls back to unknown, an optional
 * message, and optional two-factor challenge details. @Json supplies the JSON name wherever it
 * differs from the field name.
 */
package com.ixnolor.android.core.platform.data.entities.generated.server

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.server.ApiErrorCategory

@JsonClass(generateAdapter = true)
class ApiErrorJson {
  /**
   * Defaults to ApiErrorCategory.unknown, which the adapter keeps when the type key is absent.
   */
  @JvmField
  var type: ApiErrorCategory = ApiErrorCategory.unknown

  @JvmField
  var message: String? = null

  @Json(name = "challenge_id")
  @JvmField
  var challengeId: String? = null

  @Json(name = "challenge_id_expires_in")
  @JvmField
  var challengeIdExpiresIn: Int? = null

  @Json(name = "preferred_method")
  @JvmField
  var preferredMethod: String? = null

  @Json(name = "max_trust_days")
  @JvmField
  var maxTrustDays: Int? = null

  @Json(name = "two_factor_authentication")
  @JvmField
  var twoFactorAuthentication: Boolean? = null

  /** True when a token_expired_error ends the session instead of letting it refresh. */
  @Json(name = "force_logout")
  @JvmField
  var forceLogout: Boolean? = null
}
