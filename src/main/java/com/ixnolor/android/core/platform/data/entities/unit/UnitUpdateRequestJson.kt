/*
 * Request body that carries a list of unit updates, defaulting to empty, serialized by a
 * Moshi-generated adapter.
 */
package com.ixnolor.android.core.platform.data.entities.unit

import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateJson

@JsonClass(generateAdapter = true)
class UnitUpdateRequestJson {

    var units: List<UnitUpdateJson> = emptyList()
}
