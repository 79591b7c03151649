package app.courselist

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.viewBinding
import app.ui.player.StickyHeaderDecoration
import app.ui.player.EmptyOrErrorViewFactory
import app.fragments.AppBaseFragment
import app.loading.LoadingViewsHandler
import app.media.AppRatingPrompter
import app.rx3.RxStream
import app.rx3.RxStreamOptions
import app.flags2.SettingsProvider
import app.stream.toStream
import app.collections.CommonUtils.animateOverlayVisibility
import com.jakewharton.rxbinding4.view.clicks
import com.ixnolor.android.application.R
import app.binding.ContentBinding
import com.ixnolor.android.core.application.app.settings.CourseListSort
import com.ixnolor.android.core.application.app.settings.LayoutType
import com.ixnolor.android.core.application.util.GridLayoutManagerWithoutPredictiveAnimations
import com.ixnolor.android.core.application.util.view.MaxWidthFrameLayout
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import com.ixnolor.android.core.application.util.view.EmptyOrErrorView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CourseListFragment : AppBaseFragment(R.layout.fragment_course_list) {

    val viewModel: CourseListViewModel by viewModel()

    val binding by viewBinding { CourseListBinder.INSTANCE.invoke(it) as ContentBinding }
    /** The binding under the name CoursesActionHandler reads. */
    fun getBinding3(): ContentBinding = binding

    private val analytics: AppRatingPrompter by inject()
    val settings: SettingsProvider by inject()
    // The settings and the disposables under the names this screen reads.
    private val dependencies get() = settings
    private val disposables get() = compositeDisposable
    @JvmField val imageLoader = lazy(LazyThreadSafetyMode.SYNCHRONIZED, CourseListInjector(this, 2))
    @JvmField val navigator = lazy(LazyThreadSafetyMode.SYNCHRONIZED, CourseListInjector(this, 3))
    @JvmField val resourceProvider = lazy(LazyThreadSafetyMode.SYNCHRONIZED, CourseListInjector(this, 4))

    @JvmField val courseAdapter = CoursesAdapter(this)
    // The same adapter under the name the Java handlers read.
    @JvmField val coursesAdapter: CoursesAdapter = courseAdapter

    @JvmField val stickyHeaderDecoration = lazy(CoursesLoadAction(this, 4))

    lateinit var viewsHandler: LoadingViewsHandler

    private val eventSubject = PublishSubject.create<Unit>()

    /**
     * Starts from the stored sort type and is overwritten whenever sortChanges emits.
     */
    private var sortOrder: CourseListSort = dependencies.courseSortType

    /**
     * The sort of the last list that landed in the adapter: CoursesLoadAction kind 0 compares it
     * with the current sort after each list update. Null until the first list has landed.
     */
    @JvmField var lastSort: CourseListSort? = null

    /**
     * Keeps the current sort and changes only the two hide flags.
     */
    fun settingsFor(hideCompleted: Boolean, hideExpired: Boolean) =
        applySettings(hideCompleted, hideExpired, viewModel.state.settings.sort)

    /**
     * Always reports the back press as handled. An open filter is closed instead of leaving the
     * screen.
     */
    override fun onBackPressed(): Boolean {
        if (viewModel.state.isFilterVisible) {
            toggleFilter()
            return true
        }

        super.onBackPressed()
        return true
    }

    /**
     * Apply the given CourseListSettings props to the current settings.
     * @param hideCompleted The hideCompleted prop to apply
     * @param hideExpired   The hideExpired prop to apply
     * @param sort          The sort prop to apply
     * @return              The updated CourseListSettings instance
     */
    fun applySettings(hideCompleted: Boolean, hideExpired: Boolean, sort: CourseListSort): RefreshParams {
        // This is the view model's own settings object. It is changed in place and returned as the
        // same instance, so every load request carries this one shared object.
        val settings = viewModel.state.settings

        // Skipped while detached from a context, leaving the previous search token in place.
        val searchToken = context?.getString(R.string.default_search_token)
        searchToken?.let { settings.searchToken = it }

        settings.sort = sort
        settings.hideCompleted = hideCompleted
        settings.hideExpired = hideExpired

        return settings
    }

    /**
     * Toggle the filter view's visibility
     */
    fun toggleFilter() {
        viewModel.state.isFilterVisible = !viewModel.state.isFilterVisible
        updateFilterVisibility(true)
    }

    fun updateLayoutManager() {
        val layoutType = dependencies.courseLayoutType
        courseAdapter.viewType = layoutType
        // If the recycler view has no GridLayoutManager yet, only the toolbar icon changes.
        val manager = binding.recyclerView.layoutManager as? GridLayoutManager

        val layoutType1 = dependencies.courseLayoutType
        when (layoutType1) {
            LayoutType.LIST -> {
                binding.toolbar.rightButtonDrawable = (
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_24px_layout_type_list, null)
                )

                manager?.setSpanCount(1)
            }

            LayoutType.GRID -> {
                binding.toolbar.rightButtonDrawable = (
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_24px_layout_type_grid, null)
                )
                // The column count comes from a resource, so it can differ per configuration.
                manager?.spanCount = resources.getInteger(R.integer.catalog_grid_num_columns)
            }
        }
    }

    fun addCategoryDecoration() {
        // Only checked once per view creation. A sort chosen later does not add or remove the
        // decoration here.
        if (viewModel.state.settings.sort == CourseListSort.CATEGORY) {
            // failures while adding the decoration are ignored
            try {
                binding.recyclerView.addItemDecoration(stickyHeaderDecoration.value as StickyHeaderDecoration)
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * Runs once a list in a new sort has landed (CoursesLoadAction kind 0): the category headers
     * come back for the category sort; CoursesActionHandler kind 3 drops them for the other sorts
     * when the sort is chosen. Removed first, so a decoration added at view creation is not
     * drawn twice.
     */
    fun onSortChanged() {
        val decoration = stickyHeaderDecoration.value as StickyHeaderDecoration
        binding.recyclerView.removeItemDecoration(decoration)
        if (viewModel.state.refreshParams.sort == CourseListSort.CATEGORY) {
            binding.recyclerView.addItemDecoration(decoration)
        }
    }

    /**
     * Update filter view visibility and toolbar filter-related UI elements.
     */
    fun updateFilterVisibility(animate: Boolean) {

        val contentContainer = binding.header.primaryButton as MaxWidthFrameLayout
        val outsideContainer = binding.outside

        animateOverlayVisibility(
            contentContainer,
            outsideContainer,
            viewModel.state.isFilterVisible,
            animate
        )
    }

    override fun onPause() {
        super.onPause()

        analytics.setHidden(false)
    }

    override fun onStop() {
        super.onStop()

        // Stops the refresh indicator when the fragment is no longer visible.
        viewsHandler.stopRefreshing()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        //  -- initializers -- //

        // set the special span size lookup object for our adapter
        val layoutManager = GridLayoutManagerWithoutPredictiveAnimations(requireContext(), 1)

        layoutManager.spanSizeLookup = CourseSpanSizeLookup(this, layoutManager)

        // A load-more from the adapter is handled as another reload with the current settings.
        courseAdapter.reloadCallback = CoursesLoadAction(this, 3)

        // initialize recycler view
        binding.recyclerView.let { view ->
            view.layoutManager = layoutManager
            view.adapter = courseAdapter

            bindViewAfterLayout(view, null)
        }

        // create empty|error views
        val emptyView = EmptyOrErrorViewFactory.addEmptyOrErrorView(
            binding.container,
            R.drawable.ic_empty_no_courses,
            getString(
                R.string.empty_view_courses
            ), null, null, EmptyOrErrorView.Style.Default, 0
        )

        val emptyItemsView = EmptyOrErrorViewFactory.addEmptyOrErrorView(
            binding.container,
            R.drawable.ic_refresh_clear,
            getString(
                R.string.empty_view_courses_after_sync
            ), null, null, EmptyOrErrorView.Style.Default, 0
        )

        val errorView = EmptyOrErrorViewFactory.addEmptyOrErrorView(
            binding.container,
            R.drawable.ic_decline,
            getString(
                R.string.error_loading_courses
            ), null, null, EmptyOrErrorView.Style.Default, 0
        )

        // manage visibility of empty+error views and the refresh indicator
        viewsHandler = LoadingViewsHandler(
            emptyView,
            emptyItemsView,
            errorView,
            binding.swipeContainer,
            getString(R.string.error_connection_issue),
            disposables
        )

        // apply the filter visibility without animation
        updateFilterVisibility(false)

        // update layout
        updateLayoutManager()

        // Runs after the recycler view has its layout manager, so updateLayoutManager's span count
        // is applied and not skipped on a null manager.
        addCategoryDecoration()

        // -- subscribers -- //

        // The sort button opens or closes the sort menu, as in the discussion list.
        binding.toolbar.leftButton.setOnClickListener {
            toggleFilter()
        }

        // hide the filter
        binding.outside.setOnClickListener {
            toggleFilter()
        }

        // Switches between the two layout types, stores the choice, and applies it right away.
        binding.toolbar.rightButton.setOnClickListener(CoursesClickListener(this, 0))

        // PublishSubject drops events that arrive with no subscriber. That is why the initial load
        // is pushed at the end of this method, after every chain here is subscribed. Each event
        // sends the settings as they are at that moment.
        val reloadRequests = eventSubject.map { viewModel.state.settings }.toStream()

        // An action on the empty view opens or closes the filter.
        viewsHandler.emptyViewActions()
            .subscribe { toggleFilter() }
            .addTo(disposables)

        // A pull or a retry is also a sync for the step-up (CoursesActionHandler kind 1): refused
        // for the code, it shows the alert, and once verified the list reloads.
        viewsHandler.secondaryState.subscribe(CoursesActionHandler(this, 1)).addTo(disposables)
        // A pull or a retry asks the portal again: the settings with reload and triggeredByUser set.
        val retryRequests = viewsHandler.secondaryState.map(CoursesActionHandler(this, 2))

        // Choosing a sort also clears both hide flags. The initial value is computed right away,
        // so it resets those flags on the shared settings during view creation, before any load.
        val sortRequests = Observable.mergeArray(
            (binding.include.sortCourseName as Button).clicks()
                .map(CourseSortMapper.NAME_SORT),

            (binding.include.sortDueDate as Button).clicks()
                .map(CourseSortMapper.DATE_SORT),

            (binding.include.sortCompletion as Button).clicks()
                .map(CourseSortMapper.STATUS_SORT),

            (binding.include.sortCategory as Button).clicks()
                .map(CourseSortMapper.CATEGORY_SORT)
        ).map { sort -> applySettings(false, false, sort as CourseListSort) }
            .toStream(settingsFor(false, false))

        // every source that asks for the list to be (re)loaded
        val loadRequests = RxStream(
            Flowable.merge(listOf(reloadRequests, retryRequests, sortRequests).map { it.source }),
            RxStreamOptions.VALUE_MAPPER
        )

        val courseClicks = courseAdapter.courseClicks.hide().toStream()
            .doOnNext { analytics.setHidden(true) }
        val categoryClicks = courseAdapter.categoryClicks.hide().toStream()

        val listViewModel = viewModel
        val loader = listViewModel.loader
        // Starts with an empty list until the first load delivers items.
        val items = loader.bindTrigger(loadRequests).toStream(emptyList<Any>())
        val courseActions = courseClicks.map(listViewModel::openCourse)
        val categoryActions = categoryClicks.flatMap(listViewModel::selectCategory)
        val sortChanges = listViewModel.sortChanges.hide()
            .toStream(listViewModel.settings.courseSortType)
        val isLoading = loader.isLoading
        val error = loader.error

        sortChanges.subscribe { sort ->
            sortOrder = sort as CourseListSort
            // the sort bar marks the chosen sort and the toolbar names it
            CoursesActionHandler(this, 3).invoke(sort)
        }.addTo(disposables)

        items.subscribe(CoursesActionHandler(this, 4)).addTo(compositeDisposable)

        // The subscription exists only for the side effect of openCourse. Its result is discarded.
        courseActions.subscribeDefault().addTo(compositeDisposable)

        // Redraws the whole list after a category selection.
        categoryActions.subscribe { courseAdapter.notifyDataSetChanged() }.addTo(disposables)

        // An empty items list makes the handler show an empty view.
        viewsHandler.bind(
            loadRequests,
            items.map { (it as List<*>).size },
            isLoading,
            error
        )

        // trigger the initial load
        eventSubject.onNext(Unit)
    }
}

// The state's refresh params and sort-menu flag, and the binding's footer, under the names this
// screen reads.
private val State.settings get() = refreshParams
private var State.isFilterVisible: Boolean
    get() = sortMenuOpen
    set(value) { sortMenuOpen = value }
private val ContentBinding.outside get() = footer
// The refresh params' flags, the adapter's layout and click streams, the binding's views and the
// list view model's sort task and settings under the names this screen reads.
private var RefreshParams.searchToken: String?
    get() = genericCategoryLiteral
    set(value) { genericCategoryLiteral = value }
private var RefreshParams.hideCompleted: Boolean
    get() = reload
    set(value) { reload = value }
private var RefreshParams.hideExpired: Boolean
    get() = triggeredByUser
    set(value) { triggeredByUser = value }
private var CoursesAdapter.viewType: LayoutType
    get() = layoutType
    set(value) { layoutType = value }
private val CoursesAdapter.courseClicks get() = courseSelections
private val CoursesAdapter.categoryClicks get() = actionRequests
private val ContentBinding.swipeContainer get() = refreshLayout
private val ContentBinding.include get() = header
private val app.binding.CardActionsBinding.sortCourseName get() = tertiaryButton
private val app.binding.CardActionsBinding.sortDueDate get() = closeButton
private val app.binding.CardActionsBinding.sortCompletion get() = secondaryButton
private val app.binding.CardActionsBinding.sortCategory get() = card
private val CourseListViewModel.loader get() = sort
private val CourseListViewModel.sortChanges get() = sortText
private val CourseListViewModel.settings get() = settingsManager
private val app.fragments.LongRunningTask.isLoading get() = loadingStream
private val app.fragments.LongRunningTask.error get() = errorStream
