/*
 * Builds a screen that lists users. onViewCreated sets up an endlessly scrolling RecyclerView with
 * section headers, three placeholder views driven by a RetryButtonController, and a search view.
 * It then merges load, paging and selection streams into an AlvoNixInput for the view model's
 * transform. The outputs flow back: users and filter results go to AlvoNixCallback on this
 * fragment, while loading, result count and errors drive the search view and the retry controller.
 * Every subscription joins compositeDisposable, and onDestroyView clears the list controller that
 * onViewCreated created.
 */
package app.alvonix

import android.os.Bundle
import app.binding.viewBinding
import android.view.View
import app.admin.ui.AdminBaseFragment
import app.admin.ui.PairCombiner
import app.admin.ui.RxCallback
import app.binding.FragmentAlvoNixBinding
import app.alvonix.AlvoNixCallback as AlvoNixFragmentAction
import app.clicks.ClickAction
import app.courses.testing.ErrorFlagConsumer as FlagAction
import io.reactivex.rxjava3.core.Observable
import app.media.RetryButtonController
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.stream.mergeStreams
import io.reactivex.rxjava3.subjects.PublishSubject
import app.rx3.MultiStepHandler
import app.rx3.SourceOperators
import org.koin.android.ext.android.get
import app.ui.player.EmptyOrErrorView
import app.ui.sectionheader.SectionHeaderDecoration
import app.util2.CoreUtils
import com.ixnolor.android.core.application.util.view.infinite_list.InfiniteListController
import app.rx3.RxStream
import io.realm.b0_2
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.internal.Ref

class AlvoNixFragment : AdminBaseFragment(2131558477) {
    private val binding: FragmentAlvoNixBinding by viewBinding { AlvoNixBinder.instance.invoke(it) as FragmentAlvoNixBinding }
    /**
     * Created once per fragment instance, so it outlives a recreated view; whatever it emits
     * reaches the view model wrapped as filterSelections.
     */
    private val filterSubject = PublishSubject.create<Any>()
    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so the view model still
     * gets an earlier emission when it subscribes later.
     */
    private val filterRelay = BehaviorSubject.create<Int>()
    private lateinit var viewsHandler: RetryButtonController
    lateinit var infiniteScroller: InfiniteListController
    private lateinit var dataSource: MultiStepHandler
    /**
     * Resolved through Koin on first access and cached from then on; SYNCHRONIZED makes concurrent
     * first reads share one instance.
     */
    val viewModel: AlvoNixViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }
    /** Whether the signed-in user may open a domain user (output.filterResults); while false a tapped row is dropped. */
    @JvmField
    var refreshing = false
    /** filterSubject under the name app.discussion.ClickHandler kind 12 hands a tapped user row to. */
    @JvmField
    val userSelections: PublishSubject<Any> = filterSubject

    override fun onDestroyView() {
        super.onDestroyView()
        // infiniteScroller is lateinit, so this relies on onViewCreated having assigned it for
        // this view.
        infiniteScroller.clear()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        dataSource = MultiStepHandler(8, this)

        // The controller gets compositeDisposable, so its subscriptions end together with the
        // fragment's own.
        infiniteScroller = InfiniteListController(binding.recyclerUsers, dataSource, compositeDisposable)
        val sectionHeaderDecoration = SectionHeaderDecoration(
            infiniteScroller.getAdapter(),
            binding.recyclerUsers
        )
        // A failure while adding the header decoration is caught here, so the rest of the setup
        // still runs.
        try {
            binding.recyclerUsers.addItemDecoration(sectionHeaderDecoration)
        } catch (e: Throwable) {
        }

        val emptyView = EmptyOrErrorView.addEmptyOrErrorView(
            binding.emptyContainer,
            2131231266,
            getString(2131886963)
        )

        val errorView = EmptyOrErrorView.addEmptyOrErrorView(
            binding.emptyContainer,
            2131231242,
            getString(2131886343)
        )

        val receivingView = EmptyOrErrorView.addEmptyOrErrorView(
            binding.emptyContainer,
            2131231281,
            getString(2131887229)
        )

        // bind at the end of onViewCreated feeds this controller query changes, the result count,
        // loading state and errors.
        viewsHandler = RetryButtonController(
            emptyView,
            errorView,
            receivingView,
            binding.swipeRefresh,
            getString(2131887103),
            compositeDisposable
        )
        binding.toolbar.leftButton.setOnClickListener(ClickAction(3, this))

        // Emits once on the first load, guarded by the shared flag.
        val firstLoad = Ref.BooleanRef()
        firstLoad.element = true
        val initialTrigger = CoreUtils.startWith(
            Observable.just(Unit).filter { firstLoad.element }.doOnNext(FlagAction(firstLoad)),
            Unit
        )
        val retryTrigger = viewsHandler.secondaryState.doOnNext(AlvoNixFragmentAction(this, 0))
        // startWith("") gives withLatestFrom a value before the user types; without it, retry and
        // initial triggers would be dropped until the first query.
        val searchQuery = binding.searchView.refreshTrigger.startWith("")
        // Loads start from three sources: a retry paired with the current query, the initial
        // trigger paired with it, and each new query on its own.
        val loadTrigger = mergeStreams(
            retryTrigger.withLatestFrom(searchQuery, PairCombiner(1)),
            initialTrigger.withLatestFrom(searchQuery, PairCombiner(2)),
            binding.searchView.refreshTrigger
        )
        // Starting with false means the view model sees a value before the adapter asks for any
        // page.
        val loadMore = CoreUtils.startWith(infiniteScroller.getAdapter().loadRequests, false)
        val retrySubject = infiniteScroller.getAdapter().scrollEvents
        val filterSelections = RxStream(filterSubject)
        val input = AlvoNixInput(
            loadTrigger,
            filterRelay,
            loadMore,
            retrySubject,
            initialTrigger,
            filterSelections
        )
        val output = viewModel.transform(input)

        // users here and filterResults below both go to AlvoNixCallback on this fragment, told
        // apart by the second argument.
        compositeDisposable.add(output.users.subscribe(AlvoNixFragmentAction(this, 1)))
        val nextPageSubscription = output.nextPage.subscribe(RxCallback(15))
        compositeDisposable.add(
            b0_2.i(compositeDisposable, "compositeDisposable", nextPageSubscription, output.loadingState)
        )
        val filterSubscription = output.filterResults.subscribe(AlvoNixFragmentAction(this, 2))
        compositeDisposable.add(
            b0_2.i(compositeDisposable, "compositeDisposable", filterSubscription, output.filterChanges)
        )
        binding.searchView.addSubscription(output.loading, compositeDisposable)
        // resultCount starts at 0, so the controller has a count before the first result arrives;
        // output.loading is shared with the search view above.
        viewsHandler.bind(
            binding.searchView.refreshTrigger.map(RxCallback(16)),
            output.resultCount.startWith(0),
            output.loading,
            output.errors
        )
    }
}
