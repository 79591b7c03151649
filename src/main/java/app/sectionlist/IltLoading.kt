package app.sectionlist

import app.rx3.RxStream
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** What the ILT screen asks its view model's unit task to do. */
sealed class IltLoadAction {
    /** Register for the session of [item] (its book button). */
    class LoadContent(val item: SessionItemModel) : IltLoadAction()

    /** Reload the unit and its sessions. */
    object Refresh : IltLoadAction()
}

/** How a load ended. */
sealed class Outcome {
    class Success(val value: UnitResult) : Outcome()
    class Failure(val error: Throwable) : Outcome()
}

/** The last load of the unit task; [completed] tells how it ended. */
class RequestInfo(val completed: Outcome)

/** The screen's streams: the session list, content events and the loading flag. */
class IltOutput(
    val sessions: Observable<List<SessionItemModel>>,
    val contentEvents: Observable<Unit>,
    val isLoading: Observable<Boolean>,
)

/** Runs [IltUnitViewModel.unitLoader] (work: IltUnitAction) for the screen's actions. */
class IltLoader(private val viewModel: IltUnitViewModel) {
    @Suppress("UNCHECKED_CAST")
    val loadingEvents: Observable<Boolean> = viewModel.unitLoader.loadingStream.asFlow() as Observable<Boolean>

    /** Each action goes to the task; its results come back, and each end is kept as the state's requestInfo. */
    @Suppress("UNCHECKED_CAST")
    fun load(actions: Observable<IltLoadAction>): Observable<UnitResult> =
        (viewModel.unitLoader.bindTrigger(RxStream(actions)) as Observable<UnitResult>)
            .doOnNext { viewModel.state.requestInfo.onNext(RequestInfo(Outcome.Success(it))) }
            .doOnError { viewModel.state.requestInfo.onNext(RequestInfo(Outcome.Failure(it))) }
}

val IltUnitViewModel.loader: IltLoader
    get() = IltLoader(this)

@Suppress("UNCHECKED_CAST")
val UnitInfo.items: List<SessionItemModel>
    get() = sessions as List<SessionItemModel>

/**
 * Folds a result into the state: a loaded unit replaces unitInfo and announces new content on
 * [contentEvents]; an error result keeps the sessions shown.
 */
fun IltUnitViewModel.reduce(result: UnitResult, contentEvents: PublishSubject<Unit>): List<SessionItemModel> {
    if (result is LoadedState) {
        state.unitInfo = result.unitInfo
        contentEvents.onNext(Unit)
    }
    return state.unitInfo?.items ?: emptyList()
}
