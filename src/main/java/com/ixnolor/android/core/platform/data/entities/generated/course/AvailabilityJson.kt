package com.ixnolor.android.core.platform.data.entities.generated.course

import com.squareup.moshi.JsonClass
import coursemodel.Availability

/**
 * JSON form of an [Availability], nested in [CourseJson].
 */
@JsonClass(generateAdapter = true)
class AvailabilityJson : Availability {
    override var fromTimestamp: Long? = null
    override var toTimestamp: Long? = null
    override var retainWhenCompleted: Boolean? = null
}
