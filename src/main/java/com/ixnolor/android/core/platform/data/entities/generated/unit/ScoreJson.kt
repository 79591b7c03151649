/*
 * Holds an optional min, max and raw score, each null until set.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonClass
import domain.Score

@JsonClass(generateAdapter = true)
class ScoreJson : Score {

    override var min: Int? = null

    override var max: Int? = null

    override var raw: Int? = null
}
