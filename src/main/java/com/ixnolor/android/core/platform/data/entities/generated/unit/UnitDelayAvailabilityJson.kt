/*
 * Holds a nullable available flag and an available_on number, the latter renamed by @Json from
 * availableOn.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import entities.UnitProgress
@JsonClass(generateAdapter = true)
class UnitDelayAvailabilityJson : UnitProgress {
    override var available: Boolean? = null

    @Json(name = "available_on")
    override var availableOn: Long? = null
}
