package app.scorm

import app.rx3.RxStream

/**
 * Refreshes the unit's completion status and finds the page to load (ScormUnitRefresher's
 * refresh case: the server URL in compatibility mode, else the local launch page the long-running
 * task builds); each page URL (a ResultWrapper) prepares the host WebView first.
 */
internal fun ScormViewModel.finish(item: Any?): RxStream {
    val unitInfo = item as UnitInfo
    state.unitInfo = unitInfo
    val page = ScormUnitRefresher(this, 2).invoke(RefreshParams(unitInfo)) as RxStream
    return page.doOnNext(ScormUnitRefresher(this, 0))
}

/**
 * Ends the timed session once the page has committed it, so the next startUnitTimer starts a new
 * one (startUnitTimer does nothing while countdownEnabled is set).
 */
internal fun ScormViewModel.finishTimer() {
    countdownEnabled = false
    updateCountdown()
}

/** An error of this stream becomes the item [value] gives for it, and the stream then ends. */
internal fun RxStream.onErrorReturn(value: (Throwable) -> Any): RxStream =
    RxStream(source.onErrorReturn { value(it as Throwable) }, sharingStrategy)
