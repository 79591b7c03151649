package units

import app.courses.testing.TestRepository
import app.html.ResultWrapper
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/**
 * Emits the stored unit with the given id (ResultWrapper(null) when none is stored), then
 * completes. Reads the database on the subscribing thread.
 */
class UnitSource(val repository: TestRepository, val unitId: Int, val kind: Int) : ObservableOnSubscribe<ResultWrapper> {
    override fun subscribe(emitter: ObservableEmitter<ResultWrapper>) {
        emitter.onNext(ResultWrapper(repository.courseDb.getByGroup(unitId).firstOrNull()))
        emitter.onComplete()
    }
}
