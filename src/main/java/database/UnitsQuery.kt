package database

import app.core.util.DownloadQueueCleaner
import app.realm.UnitRepository
import app.storage.RealmAccess
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.realm.Realm

/**
 * Emits the stored units of one course (an empty list when the course is not stored), then
 * completes. The units are detached copies, so they stay readable after the Realm closes:
 * copyToResults copies them whole, otherwise each unit is converted as the unit lookups do.
 */
class UnitsQuery(val courseDb: UnitRepository, val courseId: Int, val copyToResults: Boolean) : ObservableOnSubscribe<List<*>> {
    override fun subscribe(emitter: ObservableEmitter<List<*>>) {
        val units = RealmAccess.withRealm { realm ->
            realm as Realm
            val course = UnitRepository.queryById(realm, courseId).findFirst() as course.model.CourseDb?
            val stored = course?._units ?: emptyList()
            if (copyToResults) realm.copyFromRealm(stored) else stored.map { DownloadQueueCleaner.convertToUnit(it, null) }
        } as List<*>
        emitter.onNext(units)
        emitter.onComplete()
    }
}
