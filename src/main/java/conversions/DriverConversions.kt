@file:JvmName("DriverConversionsKt")

package conversions

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import ui.rxbinding.ViewEventObservable

/**
 * A view-side stream (a driver): values are delivered on the main thread, the last one is shared
 * with every subscriber, and it never fails; an error ends it quietly.
 */
fun <T : Any> Observable<T>.asDriver(): Observable<T> = asDriverOnErrorDriveWith { Observable.empty() }

/** As [asDriver]; an error is replaced by [value]. */
fun <T : Any> Observable<T>.asDriverOnErrorJustReturn(value: T): Observable<T> =
    asDriverOnErrorDriveWith { Observable.just(value) }

/** As [asDriver]; an error is replaced by the stream [fallback] makes. */
fun <T : Any> Observable<T>.asDriverOnErrorDriveWith(fallback: () -> Observable<T>): Observable<T> =
    observeOn(AndroidSchedulers.mainThread())
        .onErrorResumeNext { fallback() }
        .replay(1)
        .refCount()

/** As [asDriver]; an error is replaced by the one value [recover] makes of it. */
fun <T : Any> Observable<T>.asDriverOnErrorRecover(recover: (Throwable) -> T): Observable<T> =
    observeOn(AndroidSchedulers.mainThread())
        .onErrorReturn { recover(it) }
        .replay(1)
        .refCount()

/** The activity indicator's loading flag as a driver. */
fun ViewEventObservable.asDriver(): Observable<Boolean> =
    (this as Observable<*>).map { it as Boolean }.asDriver()

/** The driver as a plain observable. */
fun <T : Any> Observable<T>.asObservable(): Observable<T> = this

/** Switches to the stream made of each newest value, dropping the one before. */
fun <T : Any, R : Any> Observable<T>.flatMapLatest(mapper: (T) -> Observable<R>): Observable<R> =
    switchMap { mapper(it) }

/** Subscribes for the side effects upstream. */
fun <T : Any> Observable<T>.drive(): Disposable = subscribe()

/** Subscribes, handing each value to [onNext]. */
fun <T : Any> Observable<T>.drive(onNext: (T) -> Unit): Disposable = subscribe { onNext(it) }
