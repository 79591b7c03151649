package course.model

import com.ixnolor.android.core.domain.entities.course.CourseCompletionStatus
import coursemodel.Availability
import course.model.CourseDb
import domain.CourseSettings
import domain.CourseUnit
import app.data.realm.CourseSettingsDb
import entities.CourseUnitDb
import io.realm.RealmList
import io.realm.RealmObject

open class CourseCompletionStatusDb : RealmObject(), CourseDb {

    override var name: String? = null
    override var description: String = ""
    override var imageUrl: String? = null

    override var id: Int = 0

    override var level: Int? = null
    override var label: String? = null

    open var completion_status: String? = null
    open var course_summary: AvailabilityDb? = null

    override var isCompleted: Boolean? = null

    override var isLocked: Boolean? = null

    override var units: List<CourseUnit>?
        get() = unitsRaw.map { it as CourseUnit }.toMutableList()
        set(value) {
            // Setting null clears unitsRaw, so units then reads back as an empty list, not null.
            unitsRaw.clear()
            if (value != null) {
                // Every element must be a CourseUnitDb. Any other CourseUnit makes the cast throw,
                // after unitsRaw has already been cleared.
                unitsRaw.addAll(value.map { it as CourseUnitDb })
            }
        }

    open var unitsRaw: RealmList<CourseUnitDb> = RealmList()

    override val courseDetails: CourseSettings?
        get() = courseDetailsRaw as? CourseSettings
    open var courseDetailsRaw: CourseSettingsDb? = null

    override val courseSummary: Availability?
        get() = course_summary as? Availability

    override val completionStatus: CourseCompletionStatus?
        get() = try {
            // Any name that is not a CourseCompletionStatus constant yields null rather than an
            // exception. This includes null, which is turned into an empty string first.
            CourseCompletionStatus.valueOf(completion_status ?: "")
        } catch (e: Throwable) {
            null
        }

    override var isEnrolled: Boolean? = null

    override var isHidden: Boolean? = null

    override var rating: Float? = null

    override var unitCount: Int? = null

    override var startTimestamp: Long? = null

    override var code: String? = null

    override var categoryId: Int? = null

    override var categoryName: String? = null

    override var price: String? = null

    override var creationDate: String? = null

    override var lastUpdateDate: String? = null

    override var endDate: String? = null

    override var language: String? = null

    override var shareUrl: String? = null

    override var lessonCount: Int? = null

    override var position: Int? = null

    override var progress: Int? = null

    override var completedUnitCount: Int? = null

    override var completionPercentage: Int? = null

    override var duration: Int? = null

    override var timeSpent: Int? = null

    override var author: String? = null

    override var summary: String? = null

    override var bigImageUrl: String? = null

    override var certificationUrl: String? = null

    fun setCompletionStatus(completionStatus: CourseCompletionStatus?) {
        // A null status is stored as the text "null", which completionStatus then reads back as
        // null.
        completion_status = completionStatus.toString()
    }

    fun setCourseSummaryFrom(value: Availability?) {
        // Only AvailabilityDb instances are kept. Any other Availability implementation, or null,
        // clears course_summary.
        course_summary = value as? AvailabilityDb
    }
}
