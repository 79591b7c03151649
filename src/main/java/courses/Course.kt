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
}
