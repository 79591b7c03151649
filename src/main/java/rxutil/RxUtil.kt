package rxutil

import io.reactivex.rxjava3.core.Observable

/** As [toStreamWithDefault]: on the main thread, and an error ends the stream with [value]. */
fun <T : Any> Observable<T>.withDefault(value: T): Observable<T> = toStreamWithDefault(this, value)

/** As [toMappedStream]: maps on the main thread, and an error ends the stream quietly. */
fun <T : Any, R : Any> Observable<T>.mapSafely(mapper: (T) -> R): Observable<R> = toMappedStream(this, mapper)
