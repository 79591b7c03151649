package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.unit.Prerequisite
/**
 * Mutable Moshi model; its fields are filled by the generated adapter.
 */
@JsonClass(generateAdapter = true)
class PrerequisiteJson : Prerequisite {
  /**
   * All fields are nullable with null defaults, so any missing key simply leaves null.
   */
  override var course_id: Int? = null

  override var course_name: String? = null

  override var rule_set: Int? = null
}
