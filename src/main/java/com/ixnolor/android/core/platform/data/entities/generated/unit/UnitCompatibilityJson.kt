/*
 * Holds one nullable url, read and written under the JSON key url.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.unit.UnitCompatibility
@JsonClass(generateAdapter = true)
class UnitCompatibilityJson : UnitCompatibility {
    override var url: String? = null
}
