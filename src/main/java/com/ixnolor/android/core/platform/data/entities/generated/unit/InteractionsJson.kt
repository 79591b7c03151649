package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.unit.Interactions
/**
 * Mutable Moshi model; its fields are filled by the generated adapter.
 */
@JsonClass(generateAdapter = true)
class InteractionsJson : Interactions {
  /**
   * Every field defaults to null, and the adapter leaves it null when its key is absent.
   */
  override var id: String? = null

  override var latency: String? = null

  override var result: String? = null

  override var student_response: String? = null

  override var time: String? = null

  override var type: String? = null

  override var weighting: String? = null
}
