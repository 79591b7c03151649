/*
 * Carries a course id, a unit id and a viewed timestamp, each defaulting to zero.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonClass
import model.UnitItem

@JsonClass(generateAdapter = true)
class UnitViewedUpdateJson : UnitItem {
    override var courseId: Int = 0
    override var unitId: Int = 0
    override var viewedTimestamp: Long = 0
}
