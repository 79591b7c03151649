package profile

import domain.CourseProgress
import com.ixnolor.android.core.domain.entities.course.CourseProgressKeys
import domain.percentages

/** [percentages] under the name the user profile screen reads it by. */
fun CourseProgress.progressPercentages(): Map<CourseProgressKeys, Int> = percentages()
