package rx

import io.reactivex.rxjava3.core.Observable

object RxStreams {
    /** Pairs the latest values of [first] and [second]; emits once both have emitted. */
    fun <A : Any, B : Any> combineLatest(first: Observable<A>, second: Observable<B>): Observable<Pair<A, B>> =
        Observable.combineLatest(first, second) { a, b -> Pair(a, b) }
}
