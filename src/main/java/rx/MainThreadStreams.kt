package rx

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

/** Delivers the values on the main thread. */
fun <T : Any> Observable<T>.onMainThread(): Observable<T> = observeOn(AndroidSchedulers.mainThread())

/** Merges the streams into one, values in the order they arrive. */
fun <T : Any> mergeStreams(vararg streams: Observable<out T>): Observable<T> = Observable.mergeArray(*streams)

/** An error ends the stream with [value] in place of the error. */
fun <T : Any> Observable<T>.onErrorEmit(value: T): Observable<T> = onErrorReturnItem(value)
