/*
 * Holds a user profile as mutable fields, all nullable except id, and exposes each one through the
 * UserProfile interface. UserProfileJsonJsonAdapter fills these fields from JSON and maps
 * snake_case keys such as name_formatted and terms_accepted onto the camelCase properties. The
 * nested gamification, courseProgress and permissions objects are stored as their JSON types and
 * handed out through the interface as other types.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user

import user.ProfileDetails
import user.UserProfile
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.platform.data.entities.generated.course.CourseProgressJson
import com.ixnolor.android.core.platform.data.entities.generated.course.gamification.GamificationJson
import course.Course2
import app.model2.UnitScoreSource

@JsonClass(generateAdapter = true)
class UserProfileJson : UserProfile {
    /**
     * Stays 0 when the JSON has no id key.
     */
    @JvmField var id: Int = 0
    internal var name: String? = null
    internal var surname: String? = null
    internal var nameFormatted: String? = null
    internal var email: String? = null
    internal var description: String? = null
    @Json(name = "gamification") internal var gamification: GamificationJson? = null
    internal var avatar: String? = null
    @Json(name = "courseProgress") internal var courseProgress: CourseProgressJson? = null
    internal var certificationsCount: Int? = null
    internal var dateFormat: String? = null
    internal var loginKey: String? = null
    internal var systemTime: Int? = null
    @Json(name = "permissions") internal var permissions: UserProfilePermissionsJson? = null
    internal var terms: Boolean? = null
    internal var termsAccepted: Boolean? = null
    override fun getId(): Int = id
    override fun getName(): String? = name
    override fun surname(): String? = surname
    override fun nameFormatted(): String? = nameFormatted
    override fun email(): String? = email
    override fun getDescription(): String? = description
    /**
     * The safe cast returns null, not an exception, when the stored GamificationJson is not a
     * UnitScoreSource. courseProgress() and permissions() follow the same pattern.
     */
    override fun gamification(): UnitScoreSource? = gamification as? UnitScoreSource
    override fun avatar(): String? = avatar
    override fun courseProgress(): Course2? = courseProgress as? Course2
    override fun certificationsCount(): Int? = certificationsCount
    override fun dateFormat(): String? = dateFormat
    override fun loginKey(): String? = loginKey
    override fun systemTime(): Int? = systemTime
    override fun permissions(): ProfileDetails? = permissions as? ProfileDetails
    override fun terms(): Boolean? = terms
    override fun termsAccepted(): Boolean? = termsAccepted
}
