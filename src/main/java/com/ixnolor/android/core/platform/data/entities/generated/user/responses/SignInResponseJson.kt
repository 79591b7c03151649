/*
 * Holds a nullable token string, two nullable flags and a nested UserProfileJson, each null until
 * the adapter fills it.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.platform.data.entities.generated.user.UserProfileJson

@JsonClass(generateAdapter = true)
class SignInResponseJson {

  var token: String? = null

  var status: Boolean? = null

  /**
   * The JSON key is profile, mapped onto this underscore-named property.
   */
  @Json(name = "profile")
  var _profile: UserProfileJson? = null

  var terms: Boolean? = null
}
