package results

import courses.Course
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref

/**
 * Joins the stored units of a course with the course request. Stored units are emitted at once and
 * the units of the synced course follow; a failed request (its error kept in errorHolder) then
 * adds nothing. With nothing stored, the request's units are the result and its error is thrown.
 */
class ResultFlatMap(
    val request: Observable<*>,
    val kind: Int,
    val errorHolder: Ref.ObjectRef<Any?>
) : Function<List<*>, Observable<Any>> {

    override fun apply(stored: List<*>): Observable<Any> {
        val fresh: Observable<Any> = request.flatMap { course ->
            val error = errorHolder.element as Throwable?
            when {
                error != null && stored.isEmpty() -> Observable.error(error)
                course is Course -> Observable.just<Any>(course.getUnits() ?: ArrayList<Any>())
                else -> Observable.empty()
            }
        }
        return if (stored.isEmpty()) fresh else Observable.concat(Observable.just<Any>(stored), fresh)
    }
}
