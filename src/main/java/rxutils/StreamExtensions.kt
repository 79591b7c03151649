package rxutils

import app.rx3.RxStream
import app.util2.CoreUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function

/** CoreUtils.observeDefault on this: a screen stream whose errors are swallowed. */
fun Observable<*>.observeDefault(): RxStream = CoreUtils.observeDefault(this)

/** CoreUtils.observeElement on this. */
fun Observable<*>.observeElement(element: Any): RxStream = CoreUtils.observeElement(this, element)

/** CoreUtils.observeWithMapper on this: [errorHandler] gets each error. */
fun Observable<*>.observeWithMapper(errorHandler: Function1<*, *>): RxStream = CoreUtils.observeWithMapper(this, errorHandler)

/** The stream's shared (replayed) source as an Observable. */
fun RxStream.shared(): Observable<Any> = asFlow()

/** flatMap with a mapper that returns an Observable for each item. */
@Suppress("UNCHECKED_CAST")
fun Observable<Any>.flatMapWith(mapper: Function<Any, Any>): Observable<Any> =
    flatMap { mapper.apply(it) as ObservableSource<Any> }

/** Adds this subscription to [disposables], so it ends with them. */
fun Disposable.addToComposite(disposables: CompositeDisposable): Boolean = disposables.add(this)
