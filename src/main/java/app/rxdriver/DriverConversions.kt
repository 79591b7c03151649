@file:JvmName("DriverConversions")

package app.rxdriver

import app.rx3.RxStream
import app.util2.CoreUtils
import io.reactivex.rxjava3.core.Observable

/**
 * The observable as a view-side stream (RxStream), as CoreUtils.observeDefault makes it.
 */
fun Observable<*>.asDriver(): RxStream = CoreUtils.observeDefault(this)

/**
 * As [asDriver], with [initial] handed on as CoreUtils.observeElement does.
 */
fun Observable<*>.asDriver(initial: Any): RxStream = CoreUtils.observeElement(this, initial)

/**
 * The text without its HTML tags (everything between angle brackets); entities are kept, as
 * MessagesRepository.stripHtmlTags does.
 */
fun String.stripHtml(): String = replace(Regex("<[^>]+>"), "")
