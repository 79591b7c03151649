package app.rx3

/** [SourceOperators.just] under the name the discussion editor calls it by. */
fun justOptional(element: Any?): RxStream = SourceOperators.just(element)
