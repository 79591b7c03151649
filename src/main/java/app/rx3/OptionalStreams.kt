@file:JvmName("OptionalStreams")

package app.rx3

/**
 * Merges two or three streams (the third may be left out), as
 * SourceOperators.combineWithOptionalDefault does with its mask.
 */
fun combineWithOptionalDefault(source1: RxStream, source2: RxStream, source3: RxStream? = null): RxStream =
    SourceOperators.combineWithOptional(source1, source2, source3, null)
