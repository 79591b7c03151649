/*
 * Holds a course as it is read from or written to JSON, implementing Course with plain mutable
 * properties that CourseJsonJsonAdapter fills in and reads back. A missing key leaves the defaults
 * in place: 0 for id, an empty string for description and null for everything else. Units, rules
 * and availability are kept in underscore fields typed with their JSON classes. The three getters
 * hand these out as the interface types that Course expects.
 */
package com.ixnolor.android.core.platform.data.entities.generated.course

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.course.CourseCompletionStatus
import com.ixnolor.android.core.domain.entities.unit.CourseUnit
import com.ixnolor.android.core.platform.data.entities.generated.unit.CourseUnitJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitRulesJson
import coursemodel.Availability
import coursemodel.Course
import unitmodel.UnitDetailDb
/**
 * JSON form of a [Course].
 */
@JsonClass(generateAdapter = true)
class CourseJson : Course {
    override var id: Int = 0
    override var name: String? = null
    override var code: String? = null
    override var categoryId: Int? = null
    override var categoryName: String? = null
    override var price: Float? = null
    override var status: String? = null
    override var timeLimit: Int? = null
    override var timeLimitRetainAccess: Boolean? = null
    override var level: Int? = null
    override var shared: Boolean? = null
    override var avatar: String? = null
    override var bigAvatar: String? = null
    override var biggerAvatar: String? = null
    override var enrolledOn: String? = null
    override var enrolledOnTimestamp: Long? = null
    override var expirationDate: String? = null
    override var courseProgressId: Int? = null
    override var completionStatus: CourseCompletionStatus? = null
    override var completionPercentage: Int? = null
    override var unavailable: Boolean? = null
    override var score: String? = null
    override var totalTime: Int? = null
    override var filesCount: Int? = null
    override var certification: String? = null
    override var descriptionStripped: String? = null
    override var description: String = ""

    override var hasCourse: Boolean? = null
    override var licenses: String? = null
    override var userToCourseStatus: String? = null
    @Json(name = "units") var _units: List<CourseUnitJson>? = null
    @Json(name = "rules") var _rules: UnitRulesJson? = null
    override var lastUpdateOn: Int? = null
    override var lastProgressOn: Int? = null
    override var lastUnitViewed: Int? = null
    @Json(name = "availability")  var _availability: AvailabilityJson? = null
    override var introVideoUrl: String? = null

    /**
     * Each call builds a new ArrayList, so changes to the returned list never reach _units. Null
     * stays null and an empty list gives an empty ArrayList. The as cast throws if an element is
     * not a CourseUnit.
     */
    override fun getUnits(): ArrayList<CourseUnit>? =
        _units?.map { it as CourseUnit }?.toCollection(ArrayList())
    /**
     * as? yields null both when _rules is null and when it is not a UnitDetailDb.
     */
    override fun getRules(): UnitDetailDb? = _rules as? UnitDetailDb
    /**
     * AvailabilityJson implements Availability, so this returns null only when _availability is
     * null.
     */
    override fun getAvailability(): Availability? = _availability as? Availability
}
