/*
 * Holds registration state as two nullable values that are exposed through the ILTRegistration
 * interface.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonClass
import zd.ILTRegistration
@JsonClass(generateAdapter = true)
class ILTRegistrationJson : ILTRegistration {
  override var registered: Boolean? = null

  override var registeredTimestamp: Long? = null
}
