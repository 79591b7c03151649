package database

import app.device.DeviceUtils
import app.realm.UnitRepository
import app.storage.RealmAccess
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.realm.Realm

/**
 * Emits the stored course, as a one-item list (an empty list when the course is not stored), then
 * completes. The course is a detached copy, so it stays readable after the Realm closes:
 * copyToResults copies it whole, otherwise it is converted as the course lookups do
 * (DeviceUtils.toCourseDb, its units through convertToUnit).
 */
class UnitsQuery(val courseDb: UnitRepository, val courseId: Int, val copyToResults: Boolean) : ObservableOnSubscribe<List<*>> {
    override fun subscribe(emitter: ObservableEmitter<List<*>>) {
        val stored = RealmAccess.withRealm { realm ->
            realm as Realm
            val course = UnitRepository.queryById(realm, courseId).findFirst() as course.model.CourseDb?
            when {
                course == null -> emptyList<Any>()
                copyToResults -> listOf(realm.copyFromRealm(course))
                else -> listOf(DeviceUtils.toCourseDb(course, null))
            }
        } as List<*>
        emitter.onNext(stored)
        emitter.onComplete()
    }
}
