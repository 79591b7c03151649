package results

import courses.Course
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref

/**
 * Joins the stored course with the course request. The stored course (the one item of the list
 * UnitsQuery emits) is emitted at once and the synced course follows; a failed request (its error
 * kept in errorHolder; one that failed for want of a connection ends with no item, taken as Unit)
 * then adds nothing. With nothing stored, the request's course is the result and its error is
 * thrown. The unit access chain (UnitLoader) and the unit pager read the course.
 */
class ResultFlatMap(
    val request: Observable<*>,
    val kind: Int,
    val errorHolder: Ref.ObjectRef<Any?>
) : Function<List<*>, Observable<Any>> {

    override fun apply(stored: List<*>): Observable<Any> {
        val fresh: Observable<Any> = (request as Observable<Any>).defaultIfEmpty(Unit).flatMap { course ->
            val error = errorHolder.element as Throwable?
            when {
                error != null && stored.isEmpty() -> Observable.error(error)
                course is Course -> Observable.just<Any>(course)
                else -> Observable.empty()
            }
        }
        return if (stored.isEmpty()) fresh else Observable.concat(Observable.just<Any>(stored[0]!!), fresh)
    }
}
