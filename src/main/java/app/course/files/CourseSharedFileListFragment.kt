/*
 * Shows a course's shared files in a swipe-to-refresh list inside the course details screen.
 * onCreate copies the course id from the parent's CourseViewModel into the SharedFilesPresenter
 * state, so it has to run before the loads that onViewCreated starts. In onViewCreated, each push
 * into actionSubject calls refresh and shows the spinner. Those pushes, merged with the
 * RetryButtonController's secondaryState, drive presenter.load, and the results, errors and
 * tracker states then feed the controller, which switches among the list and the three message
 * views. Adapter actions go to presenter.select, and every subscription is held in the fragment's
 * compositeDisposable.
 */
package app.course.files

import app.coroutine.SearchResultsAdapter
import errors.ErrorTracker as StateProcessor
import io.reactivex.rxjava3.subjects.PublishSubject
import ui.rxbinding.ViewEventObservable as EventRelay
import app.binding.FragmentCourseSharedFileListBinding
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.media.RetryButtonController
import app.rx3.RxStream
import app.rx3.SharedSequences
import app.stream.mergeStreams
import app.ui.player.EmptyOrErrorViewFactory
import com.ixnolor.android.core.application.util.view.EmptyOrErrorView
import kotlin.LazyThreadSafetyMode
import app.coursedetails.BaseSwipeRecyclerFragment
import app.coursedetails.CourseDetailsFragment
import app.coursedetails.CourseViewModel
import app.coursedetails.CourseDetailsActions
import app.course.unit.CourseDetailsViewModel
import app.binding.viewBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CourseSharedFileListFragment : BaseSwipeRecyclerFragment(2131558471) {
    // The fragment's disposables under the name this screen reads.
    private val disposables get() = compositeDisposable
    private val tabAction get() = viewCreatedCallback
    private val viewModel: SharedFilesPresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<SharedFilesPresenter>()
    }
    val binding: FragmentCourseSharedFileListBinding by viewBinding { SharedFileListBinder.BINDER.invoke(it) as FragmentCourseSharedFileListBinding }
    @JvmField val adapter = SearchResultsAdapter(this)
    /**
     * Pushing Unit here asks for a load; a PublishSubject keeps nothing, so a push made before
     * onViewCreated subscribes to it is lost.
     */
    private val actionSubject = PublishSubject.create<Unit>()
    lateinit var viewsHandler: RetryButtonController

    override fun onBackPressed(): Boolean {
        // Defers to the parent course details screen when there is one; otherwise it runs the base
        // handler and reports the press as handled, whatever that handler returned.
        return (parentFragment as? CourseDetailsFragment)?.onBackPressed()
            ?: super.onBackPressed().let { true }
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeRefreshLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentFragment?.let { parent ->
            val courseViewModel = parent.getViewModel<CourseViewModel>()
            // The presenter loads for this course id, so it is copied here, before any load in
            // onViewCreated can read it.
            viewModel.state.kind = courseViewModel.state.kind
        }
    }

    override fun onStart() {
        super.onStart()
        val parent = parentFragment as? CourseDetailsFragment ?: return
        // Hands the parent an empty action under the "FILES" key, so nothing loads from here; the
        // reload action under that key is given in onViewCreated.
        parent.runOrQueue("FILES") { }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter

        val emptyView = EmptyOrErrorViewFactory.addEmptyOrErrorView(
            binding.container,
            2131231266,
            getString(2131887053), null, null, EmptyOrErrorView.Style.Default, 0
        )
        val noResultsView = EmptyOrErrorViewFactory.addEmptyOrErrorView(
            binding.container,
            2131231265,
            getString(2131887052), null, null, EmptyOrErrorView.Style.Default, 0
        )
        val errorView = EmptyOrErrorViewFactory.addEmptyOrErrorView(
            binding.container,
            2131231281,
            getString(2131887229), null, null, EmptyOrErrorView.Style.Default, 0
        )
        viewsHandler = RetryButtonController(
            emptyView,
            noResultsView,
            errorView,
            binding.swipeRefreshLayout,
            getString(2131887103),
            disposables
        )

        // Each push calls refresh first and only then turns on the refresh spinner.
        val loadRequests = RxStream(
            actionSubject.map { viewModel.refresh() }
                .doOnNext { binding.swipeRefreshLayout.isRefreshing = true }
        )
        // A load starts on an actionSubject push or on each secondaryState emission from the
        // controller.
        val loadTriggers = mergeStreams(loadRequests, viewsHandler.secondaryState.map { Unit })
        val selection = RxStream(adapter.actions)

        val presenter = viewModel
        val errorRelay = EventRelay()
        val state = StateProcessor()
        val errors = RxStream(errorRelay)
        val states = state.asSharedSequence()
        // flatMap keeps earlier loads running when a new trigger arrives; each load reports its
        // failures through errorRelay and its progress through the tracker.
        val loaded = loadTriggers.flatMap { request -> presenter.load(request, state, errorRelay) }
        // Replays the latest result to every subscriber.
        val shared = loaded
        val selectionUpdates = selection.map { presenter.select(it) }

        disposables.add(
            shared.subscribe(
                SharedFilesFunction(this, 0)
            )
        )
        compositeDisposable.add(selectionUpdates.subscribeDefault())

        // The controller gets true for every trigger, the mapped results, the relay's errors and
        // the tracker's states.
        viewsHandler.bind(
            loadTriggers.map { true },
            shared.map(SharedFilesSelector(1)),
            errors,
            states
        )
        // Pushed only after all subscriptions above exist, so this first load reaches them.
        actionSubject.onNext(Unit)

        val parent = parentFragment as? CourseDetailsFragment
        if (parent != null) {
            val courseDetailsViewModel = parent.getViewModel<CourseDetailsViewModel>()
            val listState = courseDetailsViewModel.state.listState
            // Clears the parent's selected flag before the list state is sent to
            // CourseDetailsActions.
            listState.handled = false
            val initialState = SharedSequences.just(listState)
            // The parent's list state is sent once now and again, read fresh from the view model,
            // on every secondaryState emission.
            disposables.add(
                mergeStreams(
                    initialState,
                    viewsHandler.secondaryState.map { courseDetailsViewModel.viewState.refreshParams }
                ).subscribe(CourseDetailsActions(parent, 8))
            )
            // Runs or queues a second load request through the parent under the "FILES" key.
            parent.runOrQueue("FILES") { actionSubject.onNext(Unit) }
        }

        // Lets the base fragment's view-created callback, if one is set, act on this fragment now
        // that its views are bound.
        tabAction?.invoke(this)
    }
}

// The states' course ids, the error tracker's stream and the course view model's list state and
// its flag under the names this screen reads.
private var SharedFilesState.kind: Int
    get() = courseId
    set(value) { courseId = value }
private val app.coursedetails.CourseState.kind get() = courseId
private fun StateProcessor.asSharedSequence() = asStream()
private val CourseDetailsViewModel.state get() = viewState
private val app.course.unit.CourseViewState.listState get() = refreshParams
private var app.course.unit.RefreshParams.handled: Boolean
    get() = selected
    set(value) { selected = value }
