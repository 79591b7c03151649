package courses

import com.ixnolor.android.core.domain.entities.course.CourseCompletionStatus
import com.ixnolor.android.core.domain.entities.unit.CourseUnit
import coursemodel.Availability
import units.UnitDetailDb

/**
 * A course the learner is enrolled in.
 */
interface Course {
    val id: Int
    val name: String?
    val code: String?
    val categoryId: Int?
    val categoryName: String?
    val price: Float?
    val status: String?
    val timeLimit: Int?
    val timeLimitRetainAccess: Boolean?
    val level: Int?
    val shared: Boolean?
    val avatar: String?
    val bigAvatar: String?
    val biggerAvatar: String?
    val enrolledOn: String?
    val enrolledOnTimestamp: Long?
    val expirationDate: String?
    val courseProgressId: Int?
    val completionStatus: CourseCompletionStatus?
    val completionPercentage: Int?
    val unavailable: Boolean?
    val score: String?
    val totalTime: Int?
    val filesCount: Int?
    val certification: String?
    val descriptionStripped: String?
    val description: String
    val hasCourse: Boolean?
    val licenses: String?
    val userToCourseStatus: String?
    val lastUpdateOn: Int?
    val lastProgressOn: Int?
    val lastUnitViewed: Int?
    val introVideoUrl: String?
    fun getUnits(): ArrayList<CourseUnit>?
    fun getRules(): UnitDetailDb?
    fun getAvailability(): Availability?

    // The names course.CourseInfo reads, each over the field above that holds its value.
    /** The course is locked for the learner (CourseInfo.isVisible: the list shows a dialog instead of opening it). */
    fun getVisible(): Boolean? = unavailable
    /** The course JSON holds no sort order (level is the course's level); nothing reads CourseInfo.sortOrder. */
    fun getSortOrder(): Int? = null
    fun getImage(): String? = avatar
    /** The course JSON holds no author (code is the course's code); CourseInfo.authorName is read only by equals. */
    fun getAuthor(): String? = null
    fun getProgress(): Int? = completionPercentage
    /**
     * The value the list's date sort compares (CourseInfo.totalUnits; CourseSorts.sortByDate, newest first): the last
     * progress time, an Int date of the course JSON like lastUpdateOn.
     */
    fun getUnitCount(): Int? = lastProgressOn
    fun getTimeSpent(): Int? = totalTime
    /** The learner's status in the course ("expired", "cancelled", ...). */
    fun getStatusCode(): String? = userToCourseStatus
    fun getCustomFieldsRaw(): String? = descriptionStripped
    /** The course JSON holds no pre-test text. */
    fun getPreTestDescription(): String? = null
    /** The course JSON holds no pass mark. */
    fun getMinScore(): Int? = null
    fun getUnitDetail(): UnitDetailDb? = getRules()
    /** getUnitDetail under the name CompositeCallback calls. */
    fun getUnitDetails(): UnitDetailDb? = getUnitDetail()
    /** The link the details header plays (CourseInfo.slug). */
    fun getSlug(): String? = introVideoUrl
    fun getUserEnrollment(): model.Enrollment? =
        getAvailability()?.let { model.Enrollment(it.fromTimestamp, it.toTimestamp) }

    // The names the viewed-units merge (RealmQueryTask kind 1) reads.
    fun getCourseId(): Int = id
    fun getUnitList(): List<CourseUnit> = getUnits() ?: ArrayList()
    /** The unit the learner viewed last. */
    fun getPosition(): Int? = lastUnitViewed
}
