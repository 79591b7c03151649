package coursesync

import app.courses.testing.TestRepository
import app.device.DeviceUtils
import app.realm.CourseCompletionRealmFunction
import app.realm.CourseListAdapter
import app.realm.RealmListObservable
import app.storage.RealmAccess
import courses.Course
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/**
 * Stores the user's courses from the server in one write transaction (new ones added, known ones
 * updated, missing ones deleted) and then emits the stored course list. Runs the write on the
 * calling thread, so it must be applied off the main thread.
 */
class CoursesFlatMap(val kind: Int, val repository: TestRepository) : Function<List<*>, Observable<Any>> {
    override fun apply(courses: List<*>): Observable<Any> {
        val entities = ArrayList<Any?>(courses.size)
        for (course in courses) {
            entities.add(DeviceUtils.toCourseDb(course as Course, null))
        }
        val write = CourseCompletionRealmFunction(repository.courseDb, entities, 0)
        RealmAccess.withRealm(CourseListAdapter(write, 0))
        return Observable.create(RealmListObservable(repository.courseDb, 1))
    }
}
