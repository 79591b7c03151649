package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonClass
import entities.TerseUnitEntity

@JsonClass(generateAdapter = true)
internal class TerseUnitJson : TerseUnitEntity {
    override var id: Int? = null

    override var name: String? = null
}
