package streamutil

import io.reactivex.rxjava3.core.Observable

/** The items of [source] that equal [value]. */
fun <T : Any> filterEqualTo(source: Observable<T>, value: T): Observable<T> = source.filter { it == value }
