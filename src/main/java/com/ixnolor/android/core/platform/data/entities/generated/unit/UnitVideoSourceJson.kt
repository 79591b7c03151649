/*
 * Holds one video source as a nullable url, which stays null unless it is assigned.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonClass
import model.UnitVideoSource

@JsonClass(generateAdapter = true)
class UnitVideoSourceJson : UnitVideoSource {
    override var url: String? = null
}
