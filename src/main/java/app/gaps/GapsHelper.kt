package app.gaps

import app.fillgaps.FillGapsHelper
import app.fillgaps.FillGapsRequest
import app.threading.AppSchedulers
import app.threading.DefaultSchedulerProvider
import io.reactivex.rxjava3.core.Observable

/** Reads the gaps of a fill-the-gaps question text on the cached IO scheduler. */
class GapsHelper(val schedulers: AppSchedulers) {
    fun parse(text: String): Observable<FillGapsHelper> =
        Observable.fromCallable { FillGapsRequest.parse(text) }
            .subscribeOn((schedulers as DefaultSchedulerProvider).getIoCached())
}
