package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonClass

/**
 * A single unit id in a request body.
 */
@JsonClass(generateAdapter = true)
public class UnitIdRequestJson {
    /**
     * The unitId.
     */
    public var id: Int = 0
}
