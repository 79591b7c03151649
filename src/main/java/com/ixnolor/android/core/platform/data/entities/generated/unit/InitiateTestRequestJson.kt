/*
 * Request body carrying a mutable list of InitiateTestJson units and a boolean flag; unitsDefault
 * is marked @Transient, and the adapter neither reads nor writes it.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class InitiateTestRequestJson {
  public var handleAttemptsOnInitiate: Boolean = false

  @Transient
  public var unitsDefault: List<InitiateTestJson> = emptyList()

  @Json(name = "units")
  public var units: MutableList<InitiateTestJson> = mutableListOf()
}
