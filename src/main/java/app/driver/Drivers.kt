package app.driver

import app.rx3.RxStream
import app.stream.mergeStreams
import io.reactivex.rxjava3.core.Observable

/**
 * Combining steps over [RxStream]s (the screens' drivers).
 */
object Drivers {

    /** One stream that emits every item of the given streams as it arrives. */
    fun merge(streams: List<RxStream>): RxStream = mergeStreams(*streams.toTypedArray())

    fun merge(vararg streams: RxStream): RxStream = mergeStreams(*streams)

    /**
     * Emits the latest item of every stream, as a list in the order given, each time one of them
     * emits once all have emitted.
     */
    fun combineLatest(vararg streams: RxStream): RxStream =
        RxStream(Observable.combineLatest(streams.map { it.asFlow() }) { latest -> latest.toList() })
}
