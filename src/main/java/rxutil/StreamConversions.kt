package rxutil

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Screen streams: delivered on the main thread and never failing. An error of the source ends
 * the stream with [default] as its last value.
 */
fun <T : Any> toStreamWithDefault(source: Observable<T>, default: T): Observable<T> =
    source.onErrorReturnItem(default).observeOn(AndroidSchedulers.mainThread())

/** Maps each value of [source] on the main thread; an error ends the stream quietly. */
fun <T : Any, R : Any> toMappedStream(source: Observable<T>, mapper: (T) -> R): Observable<R> =
    source.map { mapper(it) }.onErrorResumeNext { Observable.empty() }.observeOn(AndroidSchedulers.mainThread())

/** As [toMappedStream], shared: a later subscriber gets the latest value at once. */
fun <T : Any, R : Any> toMappedLatestStream(source: Observable<T>, mapper: (T) -> R): Observable<R> =
    toMappedStream(source, mapper).replay(1).refCount()

/** The single result of [source] as a main-thread stream; an error gives an empty stream. */
fun <T : Any> toStream(source: Single<T>): Observable<T> =
    source.toObservable().onErrorResumeNext { Observable.empty() }.observeOn(AndroidSchedulers.mainThread())

/** The values of [source] as a main-thread stream; an error ends it quietly. */
fun <T : Any> toStream(source: Observable<T>): Observable<T> =
    source.onErrorResumeNext { Observable.empty() }.observeOn(AndroidSchedulers.mainThread())
