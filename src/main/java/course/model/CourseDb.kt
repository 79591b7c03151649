package course.model

import com.ixnolor.android.core.domain.entities.course.CourseCompletionStatus
import domain.CourseUnit
import coursemodel.Availability
import courses.Course
import app.data.realm.CourseSettingsDb
import app.data.realm.UnitDb
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import units.UnitDetailDb

/**
 * Realm-stored course (the CourseDb class). Columns keep the server's JSON names.
 */
open class CourseDb : RealmObject(), Course {

    @PrimaryKey
    override var id: Int = 0

    override var name: String? = null
    override var code: String? = null

    @RealmField("category_id")
    override var categoryId: Int? = null

    @RealmField("category_name")
    override var categoryName: String? = null

    override var price: Float? = null
    override var status: String? = null

    @RealmField("time_limit")
    override var timeLimit: Int? = null

    @RealmField("time_limit_retain_access")
    override var timeLimitRetainAccess: Boolean? = null

    override var description: String = ""

    @RealmField("description_stripped")
    override var descriptionStripped: String? = null

    override var level: Int? = null
    override var shared: Boolean? = null
    override var avatar: String? = null

    @RealmField("big_avatar")
    override var bigAvatar: String? = null

    @RealmField("bigger_avatar")
    override var biggerAvatar: String? = null

    override var certification: String? = null

    @RealmField("enrolled_on")
    override var enrolledOn: String? = null

    @RealmField("enrolled_on_timestamp")
    override var enrolledOnTimestamp: Long? = null

    @RealmField("expiration_date")
    override var expirationDate: String? = null

    @RealmField("course_progress_id")
    override var courseProgressId: Int? = null

    @RealmField("completion_status")
    open var _completion_status: String? = null

    @RealmField("completion_percentage")
    override var completionPercentage: Int? = null

    override var unavailable: Boolean? = null
    override var score: String? = null

    @RealmField("total_time")
    override var totalTime: Int? = null

    @RealmField("has_course")
    override var hasCourse: Boolean? = null

    @RealmField("user_to_course_status")
    override var userToCourseStatus: String? = null

    override var licenses: String? = null

    @RealmField("units")
    open var _units: RealmList<UnitDb> = RealmList()

    @RealmField("rules")
    open var _rules: CourseSettingsDb? = null

    @RealmField("last_update_on")
    override var lastUpdateOn: Int? = null

    @RealmField("last_progress_on")
    override var lastProgressOn: Int? = null

    @RealmField("files_count")
    override var filesCount: Int? = null

    @RealmField("last_unit_viewed")
    override var lastUnitViewed: Int? = null

    @RealmField("availability")
    open var _availability: AvailabilityDb? = null

    @RealmField("intro_video_url")
    override var introVideoUrl: String? = null

    override fun getUnits(): ArrayList<CourseUnit>? =
        _units.map { it as CourseUnit }.toCollection(ArrayList())

    /** Stores the time of the newest progress (RealmQueryTask kind 1; read back as getUnitCount). */
    fun setUnitCountValue(value: Int) {
        lastProgressOn = value
    }

    /** Stores the unit viewed last (read back as getPosition). */
    fun setPositionValue(value: Int) {
        lastUnitViewed = value
    }

    /** The stored unit list itself (RealmAction puts a replaced unit back into its slot). */
    fun getUnitsValue(): RealmList<UnitDb> = _units

    fun setUnits(value: List<UnitDb>?) {
            // Setting null clears the units, so they then read back as an empty list, not null.
            _units.clear()
            if (value != null) {
                _units.addAll(value)
            }
        }

    override fun getRules(): UnitDetailDb? = _rules

    fun setRules(value: CourseSettingsDb?) {
        _rules = value
    }

    override fun getAvailability(): Availability? = _availability

    override val completionStatus: CourseCompletionStatus?
        get() = try {
            // Any name that is not a CourseCompletionStatus constant yields null rather than an
            // exception. This includes null, which is turned into an empty string first.
            CourseCompletionStatus.valueOf(_completion_status ?: "")
        } catch (e: Throwable) {
            null
        }

    fun setCompletionStatus(completionStatus: CourseCompletionStatus?) {
        // A null status is stored as the text "null", which completionStatus then reads back as
        // null.
        _completion_status = completionStatus.toString()
    }

    fun setAvailability(value: Availability?) {
        // Only AvailabilityDb instances are kept. Any other Availability implementation, or null,
        // clears the availability.
        _availability = value as? AvailabilityDb
    }

    /** The name and the id under the names the unit downloader reads. */
    fun getName2(): String? = name

    fun getId2(): Int = id
}
