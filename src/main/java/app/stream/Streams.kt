package app.stream

import app.rx3.RxStream
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

/**
 * One stream that emits every item of the given streams as it arrives.
 */
fun mergeStreams(vararg streams: RxStream): RxStream =
    RxStream(Observable.merge(streams.map { it.asFlow() }))

/**
 * Wraps the observable as an RxStream that delivers on the main thread, where the screens that
 * build their streams with it bind views.
 */
fun Observable<*>.toStream(): RxStream = RxStream(this.observeOn(AndroidSchedulers.mainThread()))

/**
 * Wraps the observable as an RxStream that emits the given item first.
 */
fun Observable<*>.toStream(initial: Any): RxStream = toStream().startWith(initial)
