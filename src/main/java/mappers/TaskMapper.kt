package mappers

import app.html.ResultWrapper
import app.polling.CookieManager2
import io.reactivex.rxjava3.functions.Function

/**
 * Kind 5 (app.feedback.TaskHandler's cookie step): once the forced user load has answered, the
 * cookies that [CookieManager2] now holds are passed on, wrapped as the cookie-less branch wraps
 * them.
 */
class TaskMapper(@JvmField val kind: Int, @JvmField val target: Any?) : Function<Any, Any> {
    override fun apply(t: Any): Any = ResultWrapper((target as CookieManager2).cookies)
}
