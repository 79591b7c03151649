/*
 * Models the reply to a registration request: a success flag, the echoed action and ids, and
 * nested error and registration objects read from the JSON keys error and registration.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.unit.ILTRegistrationAction

@JsonClass(generateAdapter = true)
class ILTRegistrationResponseJson {
  var success: Boolean? = null

  var action: ILTRegistrationAction? = null

  @Json(name = "error")
  var _error: ILTRegistrationErrorJson? = null

  var eventId: Int? = null

  var unitId: Int? = null

  @Json(name = "registration")
  var _registration: ILTRegistrationJson? = null
}
