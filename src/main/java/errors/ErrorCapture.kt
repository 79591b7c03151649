package errors

import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref

/**
 * onErrorReturn handler: keeps the error in the shared holder (read later by ResultFlatMap) and
 * lets the stream end with Unit instead of the error; a course's units (kind 2,
 * TestRepository.loadCourseUnits) end with the error itself, which UnitListMapper tells apart.
 */
class ErrorCapture(val kind: Int, val holder: Ref.ObjectRef<Any?>) : Function<Throwable, Any> {
    override fun apply(error: Throwable): Any {
        holder.element = error
        return if (kind == 2) error else Unit
    }
}
