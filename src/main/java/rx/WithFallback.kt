package rx

import io.reactivex.rxjava3.core.Observable
import rxutil.withDefault

/** [withDefault] under the name the SSO screen calls it by. */
fun <T : Any> Observable<T>.withFallback(value: T): Observable<T> = withDefault(value)
