package app.stream

import app.rx3.RxStream
import app.rx3.SourceOperators
import io.reactivex.rxjava3.core.Observable

/** [SourceOperators.just] under the name the search results screen calls it by. */
fun streamOf(element: Any?): RxStream = SourceOperators.just(element)

/** [toStream] with a first value, under the name the discussion screen calls it by. */
fun Observable<*>.toStreamWith(initial: Any): RxStream = toStream(initial)
