/*
 * Holds the low and high video sources read from the JSON keys low and high; each accessor returns
 * its source only when it is a UnitVideoSource, otherwise null.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import units.UnitVideo
import units.UnitVideoSource
@JsonClass(generateAdapter = true)
class UnitVideoJson : UnitVideo {
  @Json(name = "low")
  var lowVideo: UnitVideoSourceJson? = null
  @Json(name = "high")
  var highVideo: UnitVideoSourceJson? = null

  override fun highVideoSource(): UnitVideoSource? = highVideo as? UnitVideoSource

  override fun lowVideoSource(): UnitVideoSource? = lowVideo as? UnitVideoSource
}
