package flow

import app.courses.testing.TestRepository
import app.html.ResultWrapper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref

/**
 * Emits the stored unit (when there is one) and then continues with the stage of the fetch chain
 * that the holder last received.
 */
class HolderFlatMap(
    val holder: Ref.ObjectRef<Any?>,
    val repository: TestRepository,
    val courseId: Int,
    val kind: Int
) : Function<ResultWrapper, Observable<Any>> {

    override fun apply(stored: ResultWrapper): Observable<Any> {
        @Suppress("UNCHECKED_CAST")
        val chain = holder.element as Observable<Any>
        return if (stored.value != null) Observable.concat(Observable.just<Any>(stored), chain) else chain
    }
}
