/*
 * Moshi model for one gamification badge. Each JSON key fills a public field, and the matching
 * GamificationBadge getter returns that field unchanged. So badge_image comes out through
 * getCourseName and issued_on_timestamp through getDescription.
 */
package com.ixnolor.android.core.platform.data.entities.generated.course.gamification

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import gamification.GamificationBadge
@JsonClass(generateAdapter = true)
class GamificationBadgeJson : GamificationBadge {
    @Json(name = "badge_name") @JvmField var unitName: String? = null
    override fun getUnitName(): String? = unitName
    @Json(name = "badge_type") @JvmField var title: String? = null
    override fun getTitle(): String? = title
    @Json(name = "badge_criteria") @JvmField var footer: String? = null
    override fun getFooter(): String? = footer
    @Json(name = "badge_image") @JvmField var courseName: String? = null
    override fun getCourseName(): String? = courseName
    /**
     * issued_on is kept as a raw string; nothing here parses it as a date.
     */
    @Json(name = "issued_on") @JvmField var slug: String? = null
    override fun getSlug(): String? = slug
    @Json(name = "issued_on_timestamp") @JvmField var description: String? = null
    override fun getDescription(): String? = description
}
