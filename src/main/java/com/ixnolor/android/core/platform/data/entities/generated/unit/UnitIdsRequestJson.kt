package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A list of unit ids in a request body.
 */
@JsonClass(generateAdapter = true)
public class UnitIdsRequestJson {
    /**
     * The units array.
     */
    @Json(name = "units")
    public var _units: List<UnitIdRequestJson> = mutableListOf()
}
