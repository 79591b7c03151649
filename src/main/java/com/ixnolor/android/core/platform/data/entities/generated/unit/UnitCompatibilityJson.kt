package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonClass
import entities.UnitCompatibilityEntity

/**
 * Only "url" is mapped; every other key in the input is ignored.
 */
@JsonClass(generateAdapter = true)
internal class UnitCompatibilityJson : UnitCompatibilityEntity {
    override var url: String? = null
}
