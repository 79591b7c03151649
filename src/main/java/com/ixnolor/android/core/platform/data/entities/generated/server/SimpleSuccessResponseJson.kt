/*
 * Carries a success flag that is false unless the server sends true, plus an optional nested error
 * parsed as ApiErrorJson.
 */
package com.ixnolor.android.core.platform.data.entities.generated.server

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SimpleSuccessResponseJson {
  @JvmField
  var success: Boolean = false

  @Json(name = "error")
  var _error: ApiErrorJson? = null
}
