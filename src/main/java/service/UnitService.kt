package service

import app.courses.testing.TestRepository
import com.ixnolor.android.core.domain.entities.unit.CourseUnit
import io.reactivex.rxjava3.core.Observable

/** Loads a unit of a course from the server (MultiTypeHolder kind 10). */
class UnitService(@JvmField val repository: TestRepository) {
    companion object {
        @JvmStatic
        fun loadUnit(service: UnitService, unit: CourseUnit, courseId: Int): Observable<*> =
            service.repository.fetchCourseUnit(courseId, unit.id, false, true)
    }
}
