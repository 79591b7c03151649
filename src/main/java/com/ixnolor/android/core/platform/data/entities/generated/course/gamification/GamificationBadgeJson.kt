package com.ixnolor.android.core.platform.data.entities.generated.course.gamification

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import gamification.GamificationBadge

/**
 * Every property is nullable and starts as null, so a badge object missing any of these keys still
 * parses.
 */
@JsonClass(generateAdapter = true)
class GamificationBadgeJson : GamificationBadge {
    @Json(name = "badge_name") override var unitName: String? = null
    @Json(name = "badge_type") override var title: String? = null
    @Json(name = "badge_criteria") override var footer: String? = null
    @Json(name = "badge_image") override var courseName: String? = null
    @Json(name = "issued_on") override var slug: String? = null
    @Json(name = "issued_on_timestamp") override var description: String? = null
}
