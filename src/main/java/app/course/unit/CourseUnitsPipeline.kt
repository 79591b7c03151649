package app.course.unit

import app.compat.DispatchHolder
import app.course.files.SharedFilesRefresher
import app.course.files.SharedFilesSelector
import app.domain.NetworkStatusMonitor
import app.html.ResultWrapper
import app.rx3.MultiStepHandler
import app.rx3.CrashLogSender
import app.rx3.RxStream
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The course screen's unit pipeline, built from the view model's steps (SharedFilesRefresher
 * kinds): each refresh request ([refreshTrigger], RefreshParams) is kept as the current params,
 * switches the downloader to high-priority mode (kind 3) and loads the course's units (kind 1,
 * which tracks [CourseViewModel.loadingState]); the loaded course and units feed proceedSubject
 * (MultiStepHandler: whether the course can be entered). A unit index ([proceedToUnitAtIndex]) resolves the unit's access (kind 4); a unit
 * ([clearUnitContent], UnitItemAndIndex) or the whole course ([clearContentForCourse], Unit) has
 * its downloaded content deleted (kinds 5 and 7). Load failures come out as [ResultWrapper]s and
 * are reported (kind 6); reachability gives the connection flag and the mobile-data warning.
 */
fun CourseViewModel.createOutput(
    refreshTrigger: RxStream,
    proceedToUnitAtIndex: RxStream,
    clearUnitContent: RxStream,
    clearContentForCourse: RxStream
): CourseUnitsOutput {
    val errors = PublishSubject.create<Any>()
    val viewModel = this

    fun <T : Any> Observable<T>.reportErrors(): Observable<T> = onErrorResumeNext { error: Throwable ->
        errors.onNext(ResultWrapper(error))
        Observable.empty()
    }

    // Each step's failure is handed to the error output, and that step's stream ends.
    @Suppress("UNCHECKED_CAST")
    fun step(kind: Int, value: Any?): ObservableSource<Any> =
        (SharedFilesRefresher(viewModel, kind).invoke(value) as Observable<Any>).reportErrors()

    // The screen's refreshes and the view model's reloads (the content download asked from the
    // options, CourseDetailsFragment.requestContentDownload) alike; the unit list's button
    // (ClickHandler) sends a bare Unit, which asks again with the view model's own params (kind 0).
    val refreshes = refreshTrigger.asFlow().mergeWith(reloadSubject as Observable<Any>).map { value ->
        if (value is Unit) SharedFilesRefresher(viewModel, 0).invoke(value) as RefreshParams else value
    }.doOnNext { params ->
        viewModel.refreshParams = params as RefreshParams
        SharedFilesRefresher(viewModel, 3).invoke(params)
    }.share()

    val loaded = PublishSubject.create<Any>()
    val courseAndUnits = refreshes
        .switchMap { params -> step(1, params) }
        // Each unit takes its download state: its stored record and its running download.
        .map { DispatchHolder(10, viewModel).apply(it) }
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(MultiStepHandler(0, viewModel))
        .doOnNext(loaded::onNext)

    // Each loaded course queues its units for download when its refresh asked to reload them
    // (CrashLogSender's course kind: the content download asked from the options), and the
    // list's download progress starts again.
    val reloadAllUnits = loaded.flatMap { CrashLogSender(12, viewModel).apply(it) as Observable<Any> }

    val proceedToUnit = proceedToUnitAtIndex.asFlow().flatMap { index ->
        (SharedFilesRefresher(viewModel, 4).invoke(index) as RxStream).asFlow().reportErrors()
    }

    val clearUnit = clearUnitContent.asFlow().flatMap { step(5, it) }.observeOn(AndroidSchedulers.mainThread())

    val clearCourse = clearContentForCourse.asFlow().flatMap { step(7, it) }.observeOn(AndroidSchedulers.mainThread())

    val reachability = NetworkStatusMonitor.statusSubject.hide()

    return CourseUnitsOutput(
        course,
        RxStream(courseAndUnits),
        RxStream(reloadAllUnits),
        RxStream(loadingState.observeOn(AndroidSchedulers.mainThread())),
        RxStream(proceedToUnit),
        RxStream(clearUnit),
        RxStream(clearCourse),
        // Any kind above 7 is the mobile-data warning (a WWAN connection and the
        // "downloader.notify_about_mobile_data" setting).
        RxStream(reachability).map(SharedFilesRefresher(viewModel, 8)),
        RxStream(reachability).map(SharedFilesSelector(13)),
        RxStream(errors.hide()).doOnNext(SharedFilesRefresher(viewModel, 6))
    )
}

/** The downloader of the view model's unit loader (its active downloads drive the toolbar icon). */
val CourseViewModel.downloadCoordinator: UnitContentDownloader
    get() = useCase.unitContentDownloader

/**
 * True while the downloader has active downloads. Subscribing registers the emitter that
 * [UnitContentDownloader.notifyListeners] feeds with the active-download list; the current list is
 * sent first. Delivered on the main thread.
 */
val UnitContentDownloader.downloadEvents: Observable<Boolean>
    get() = Observable.create<Any> { emitter ->
        downloadsEmitter = emitter
        emitter.onNext(activeDownloads)
    }.map { (it as List<*>).isNotEmpty() }.observeOn(AndroidSchedulers.mainThread())
