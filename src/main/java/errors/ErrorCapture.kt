package errors

import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref

/**
 * onErrorReturn handler: keeps the error in the shared holder (read later by ResultFlatMap) and
 * lets the stream end with Unit instead of the error.
 */
class ErrorCapture(val kind: Int, val holder: Ref.ObjectRef<Any?>) : Function<Throwable, Any> {
    override fun apply(error: Throwable): Any {
        holder.element = error
        return Unit
    }
}
