package streams

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/** A stream holding the one [value]. */
fun <T : Any> just(value: T): Observable<T> = Observable.just(value)

/** The items of both streams as they come. */
fun <T : Any> merge(first: Observable<out T>, second: Observable<out T>): Observable<T> = Observable.merge(first, second)

/** Maps any item to Unit. */
@JvmField
val toUnit: Function<Any, Unit> = Function { Unit }
