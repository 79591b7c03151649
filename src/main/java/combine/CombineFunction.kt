package combine

import io.reactivex.rxjava3.core.Notification
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import retry.RetryCheck

/**
 * Turns a materialized request into a trigger for reading the stored data: a value gives Unit; an
 * error that either check accepts gives Unit too (the stored data stands in for the answer); any
 * other error is passed on; completion gives nothing.
 */
class CombineFunction(val first: RetryCheck?, val kind: Int, val second: RetryCheck?) :
    Function<Notification<*>, Observable<Any>> {

    constructor(kind: Int) : this(null, kind, null)

    override fun apply(notification: Notification<*>): Observable<Any> {
        if (notification.isOnNext) return Observable.just(Unit)
        val error = notification.error ?: return Observable.empty()
        val recoverable = first?.test(error) == true || second?.test(error) == true
        return if (recoverable) Observable.just(Unit) else Observable.error(error)
    }
}
