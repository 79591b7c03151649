/*
 * Carries a nullable id and name, read and written under the keys id and name.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.unit.TerseUnit
@JsonClass(generateAdapter = true)
class TerseUnitJson : TerseUnit {
    override var id: Int? = null

    override var name: String? = null
}
