/*
 * Wraps a response's error object. error returns null when _error is null and otherwise returns
 * the stored ApiErrorJson.
 */
package com.ixnolor.android.core.platform.data.entities.generated.server

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiBaseResponseJson {
  @Json(name = "error")
  var _error: ApiErrorJson? = null

  val error: ApiErrorJson?
    get() = if (_error !is ApiErrorJson) null else _error
}
