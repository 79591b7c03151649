/*
 * Holds the optional scorm object from JSON and returns it as a Scorm, or null when it is absent
 * or not a Scorm.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import zd.ExtraParams
import zd.Scorm

@JsonClass(generateAdapter = true)
public class ExtraParamsJson : ExtraParams {
  @Json(name = "scorm")
  public var scorm: ScormJson? = null

  public override fun toScorm(): Scorm? = scorm as? Scorm
}
