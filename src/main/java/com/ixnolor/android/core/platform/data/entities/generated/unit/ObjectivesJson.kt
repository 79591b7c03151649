package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.unit.Objectives
import domain.Score

/**
 * Mutable Moshi model; its fields are filled by the generated adapter.
 */
@JsonClass(generateAdapter = true)
class ObjectivesJson : Objectives {
  override var id: String? = null

  override var status: String? = null

  /**
   * The JSON key "score" is read into this concrete field; score exposes it through the Score
   * interface.
   */
  @Json(name = "score")
  var _score: ScoreJson? = null

  /**
   * This is null when _score is null or is not a Score.
   */
  override val score: Score?
    get() = _score as? Score
}
