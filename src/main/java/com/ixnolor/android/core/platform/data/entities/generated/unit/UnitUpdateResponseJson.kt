/*
 * Holds the reply to a unit update: success starts as false and every other field starts as null
 * until the adapter fills it.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus

@JsonClass(generateAdapter = true)
class UnitUpdateResponseJson {
  @JvmField
  var success: Boolean = false
  @JvmField
  var message: String? = null
  var unitStatus: UnitCompletionStatus? = null
  var score: Float? = null
  var completionDate: String? = null
  var completionTimestamp: Long? = null
  var attemptsSoFar: Int? = null
}
