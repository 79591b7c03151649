/*
 * Carries the action, unit id and event id sent with a registration request, and every field
 * starts out null.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.unit.ILTRegistrationAction

@JsonClass(generateAdapter = true)
class ILTRegistrationRequestJson {
  var action: ILTRegistrationAction? = null

  var unitId: Int? = null

  var eventId: Int? = null
}
