@file:JvmName("DriversKt")

package widgets

import io.reactivex.rxjava3.core.Observable

/** The values of all [drivers], as each arrives. */
fun <T : Any> mergeDrivers(vararg drivers: Observable<out T>): Observable<T> =
    Observable.mergeArray(*drivers)
