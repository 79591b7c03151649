@file:JvmName("StreamConversions")

package app.rx3.convert

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable

/**
 * The observable as a shared stream, as RxStream builds it: only the latest item is kept when the
 * subscriber falls behind, the last item is replayed to new subscribers, and the source runs while
 * anyone subscribes.
 */
fun <T : Any> Observable<T>.toRxStream(): Observable<T> =
    toFlowable(BackpressureStrategy.LATEST).replay(1).refCount().toObservable()

/**
 * As [toRxStream], starting with [initial]; the items are taken as of its type.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Observable<*>.toRxStream(initial: T): Observable<T> =
    (this as Observable<T>).startWithItem(initial).toRxStream()
