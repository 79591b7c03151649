package mapping

import app.html.ResultWrapper
import io.reactivex.rxjava3.functions.Function

/**
 * Kind 1 (MultiTypeHolder kind 10): the unit loaded for an optional that held one is passed on in
 * the optional's place, wrapped the same way.
 */
class OptionalMapper(@JvmField val kind: Int, @JvmField val optional: ResultWrapper) : Function<Any, Any> {
    override fun apply(loaded: Any): Any = ResultWrapper(loaded)
}
