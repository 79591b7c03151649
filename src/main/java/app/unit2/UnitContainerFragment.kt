package app.unit2

import android.content.Context
import android.os.Bundle
import app.binding.viewBinding
import app.unit2.DownloadingPhase as PhasesDownloading
import app.unit2.UnitAccessState as UnitPhase
import app.unit2.RefreshParams as LoadRequest
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import app.fragments.AppBaseFragment
import app.consumers.UnitResultConsumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.unitdata.UnitDataViewModel
import com.ixnolor.android.application.R
import com.ixnolor.android.application.databinding.FragmentUnitContainerBinding
import com.ixnolor.android.core.application.ui.MainActivity
import com.ixnolor.android.core.application.ui.units.types.base.Action
import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitFragment
import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitViewModel
import com.ixnolor.android.core.application.ui.units.types.info_message.InfoMessageContent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import org.koin.android.ext.android.inject
import java.lang.ref.WeakReference

/**
 * Drives a single child unit fragment through preload, display, suspend and destroy. Requests made
 * before attach are kept in pendingLifeCycleEvent. Requests made before the child has a view are
 * queued on the child.
 */
class UnitContainerFragment: AppBaseFragment(R.layout.fragment_unit_container),
									  InfoMessageContent {

	companion object

	//<editor-fold desc="View Binding">
	private val binding by
			viewBinding(FragmentUnitContainerBinder.BINDER as (View) -> FragmentUnitContainerBinding)
	//</editor-fold>

	//<editor-fold desc="Container ViewModel">
	val containerViewModel: UnitContentViewModel by inject()
	//</editor-fold>

	//<editor-fold desc="UnitData ViewModel">
	val unitDataViewModel: UnitDataViewModel by inject()
	//</editor-fold>

	//<editor-fold desc="Unit ViewModel">
	private val unitViewModelHolder: UnitViewModelHolder by inject()
	//</editor-fold>

	//<editor-fold desc="Unit Fragment ViewModel">
	// The step-up coordinator (ClickHandler 7 verifies two-factor through it)
	@JvmField
	val unitFragmentViewModel: Lazy<app.twofactor.stepup.StepUpCoordinator> = inject()
	//</editor-fold>

	//<editor-fold desc="Vars">
	var currentPhase: UnitPhase? = null

	//invoked once when the unit gets suspended or destroyed
	@JvmField
	var pendingCallback: (() -> Unit)? = null

	@JvmField
	var currentUnitRef = WeakReference<BaseUnitFragment>(null)

	// Set by UnitPagerAdapter when it builds the page: fills the view model's position, course and
	// unit; run on attach, before the view reads them.
	@JvmField
	var stateUpdater: (() -> Any?)? = null
	private val fragmentTag: String by lazy {
		UnitContainerFragment::class.java.name
	}

	private val displaySubject = PublishSubject.create<LoadRequest>()
	// The load requests under the name WeakActionTask (kind 0, the reload after a two-factor
	// step-up) sends them to; the same subject.
	@JvmField
	val refreshRequests: PublishSubject<LoadRequest> = displaySubject
	val lifecycleSubject: PublishSubject<Unit> = PublishSubject.create()

	private var pendingLifeCycleEvent: BaseUnitViewModel.LifeCycleEvent =
			BaseUnitViewModel.LifeCycleEvent.UNDEFINED
	//</editor-fold>

	//<editor-fold desc="Fragment lifecycle">
	override fun onAttach(context: Context) {
		super.onAttach(context)
		stateUpdater?.invoke()
		// UNDEFINED means nothing was requested while detached.
		if (pendingLifeCycleEvent != BaseUnitViewModel.LifeCycleEvent.UNDEFINED) {
			containerViewModel.setLifeCycleEvent(pendingLifeCycleEvent)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		//hide unit content
		binding.unitContent
				.visibility = View.GONE

		//hide progress
		setProgressVisible(false)
		setContentVisible(true)

		val unitFrag = childFragmentManager.findFragmentByTag(fragmentTag) as? BaseUnitFragment

		// Only a retained child with componentId > -1 is reused. Otherwise every child is removed
		// with commitNow, so the removal finishes before the first load request.
		if(unitFrag != null && unitFrag.viewModel.componentId > -1) {
			//get Unit fragment current index
			unitFrag.position = containerViewModel.uiState.position
			//keep ref to current unit
			currentUnitRef = WeakReference(unitFrag)
			//restore UI
			if (containerViewModel.uiState.phase !is PhasesDownloading) {
				setContentVisible(false)
				setProgressVisible(false)
				binding.unitContent
						.visibility = View.VISIBLE
			}
		}else {
			//remove retained unit fragments
			with(childFragmentManager.beginTransaction()) {
				//remove old fragment
				childFragmentManager.fragments.forEach { remove(it) }
				commitNow()
			}
		}

		//load unit content on display requests
		val requests = Observable.merge(
				displaySubject,
				lifecycleSubject.map { LoadRequest(false, false) })
				.observeOn(AndroidSchedulers.mainThread())
		// Requests are dropped until the page's unit state holds its course and unit.
		val unitRequests = requests.filter { containerViewModel.uiState.course != null && containerViewModel.uiState.unit != null }
				.switchMap { RefreshHandler(containerViewModel, 0).invoke(it) as Observable<*> }
		unitRequests
				.observeOn(AndroidSchedulers.mainThread())
				.doOnNext { RefreshHandler(containerViewModel, 1).invoke(it) }
				.subscribe(UnitResultConsumer(4, this))
				.addTo(compositeDisposable)
		// This must come after the subscription above, because a PublishSubject drops anything
		// emitted before someone subscribes.
		displaySubject.onNext(LoadRequest(false, false))
	}
	//</editor-fold>

	//<editor-fold desc="Unit lifecycle">
	fun destroyUnit() {
		if (!isAdded) {
			return
		}
		val event = BaseUnitViewModel.LifeCycleEvent.DESTROYED
		containerViewModel.setLifeCycleEvent(event)
		// The callback runs and is cleared before the early return below, so each assignment fires
		// at most once.
		pendingCallback?.invoke()
		pendingCallback = null
		val unitFragment = currentUnitRef.get()
		// The container state and the callback are already updated at this point. Only the call
		// into the child is skipped.
		if (unitFragment?.viewModel?.lifeCycleEvent == event) {
			return
		}
		if (unitFragment?.view != null) {
			unitFragment.onDestroyUnit()
		} else unitFragment?.addAction(Action.DESTROY)
	}

	fun displayUnit() {
		val keepScreenOn = currentPhase is PhasesDownloading
		// The keep-screen-on flag follows the downloading phase. It is changed only while this
		// fragment is resumed, even when the fragment is not added.
		if (isResumed) {
			(activity as? MainActivity)
					?.setWindowFlag(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, keepScreenOn)
		}
		if (!isAdded) {
			pendingLifeCycleEvent = BaseUnitViewModel.LifeCycleEvent.DISPLAYED
			return
		}
		containerViewModel.setLifeCycleEvent(BaseUnitViewModel.LifeCycleEvent.DISPLAYED)
		binding.loadingView.startLoading()
		val unitFragment = currentUnitRef.get() ?: return
		// A child that was never started is preloaded first. Any state other than UNDEFINED or
		// SUSPENDED means the child has already been displayed or destroyed, so the method
		// returns.
		if (unitFragment.viewModel.lifeCycleEvent == BaseUnitViewModel.LifeCycleEvent.UNDEFINED) {
			if (unitFragment.view != null) unitFragment.onPreloadUnit() else unitFragment.addAction(Action.PRELOAD)
		} else if (unitFragment.viewModel.lifeCycleEvent != BaseUnitViewModel.LifeCycleEvent.SUSPENDED) {
			return
		}
		if (unitFragment.view != null) {
			unitFragment.onDisplayUnit()
		} else {
			unitFragment.addAction(Action.DISPLAY)
		}
	}

	fun preloadUnit() {
		if (!isAdded) {
			// Before attach, SUSPENDED is stored only if nothing is buffered yet, so an earlier
			// DISPLAYED request wins.
			if (pendingLifeCycleEvent == BaseUnitViewModel.LifeCycleEvent.UNDEFINED) {
				pendingLifeCycleEvent = BaseUnitViewModel.LifeCycleEvent.SUSPENDED
			}
			return
		}
		// Once an event has been buffered before attach, preloading does not overwrite the
		// container state with SUSPENDED.
		if (pendingLifeCycleEvent == BaseUnitViewModel.LifeCycleEvent.UNDEFINED) {
			containerViewModel.setLifeCycleEvent(BaseUnitViewModel.LifeCycleEvent.SUSPENDED)
		}
		val unitFragment = currentUnitRef.get() ?: return
		if (unitFragment.viewModel.lifeCycleEvent != BaseUnitViewModel.LifeCycleEvent.UNDEFINED) {
			return
		}
		if (unitFragment.view != null) {
			unitFragment.onPreloadUnit()
		} else {
			unitFragment.addAction(Action.PRELOAD)
		}
	}

	fun suspendUnit() {
		if (!isAdded) {
			return
		}
		val event = BaseUnitViewModel.LifeCycleEvent.SUSPENDED
		containerViewModel.setLifeCycleEvent(event)
		pendingCallback?.invoke()
		pendingCallback = null
		binding.loadingView.stopLoading()
		val unitFragment = currentUnitRef.get()
		if (unitFragment?.viewModel?.lifeCycleEvent == event) {
			return
		}
		if (unitFragment?.view != null) {
			unitFragment.onSuspendUnit()
		} else unitFragment?.addAction(Action.SUSPEND)
	}

	fun showUnit(unitFragment: BaseUnitFragment) {
		try {
			childFragmentManager.beginTransaction().apply {
				// The fixed tag is what lets onViewCreated find this child again after the view is
				// recreated.
				replace(2131362107, unitFragment, fragmentTag)
				setReorderingAllowed(true)
				// Added at once, so its view model can be asked, but held without its view until
				// the lifecycle below has reached it: it displays before it resumes.
				setMaxLifecycle(unitFragment, Lifecycle.State.CREATED)
			}.commitNow()
			// Read before the reference is swapped, so the new unit can take over the state of the
			// unit it replaces.
			val previousEvent = currentUnitRef.get()?.viewModel?.lifeCycleEvent
			currentUnitRef = WeakReference(unitFragment)
			//replay the container lifecycle on the new unit
			if (containerViewModel.lifeCycleEvent != containerViewModel.appliedLifeCycleEvent
					|| previousEvent != null) {
				val displayed = BaseUnitViewModel.LifeCycleEvent.DISPLAYED
				if (containerViewModel.lifeCycleEvent != displayed && previousEvent != displayed) {
					val destroyed = BaseUnitViewModel.LifeCycleEvent.DESTROYED
					if (containerViewModel.lifeCycleEvent == destroyed || previousEvent == destroyed) {
						destroyUnit()
						containerViewModel.appliedLifeCycleEvent = destroyed
					}
				} else {
					displayUnit()
					containerViewModel.appliedLifeCycleEvent = displayed
				}
			}
			childFragmentManager.beginTransaction().setMaxLifecycle(unitFragment, Lifecycle.State.RESUMED).commitNow()
			setContentVisible(false)
			setProgressVisible(false)
			binding.unitContent.visibility = View.VISIBLE
		} catch (e: Throwable) {
			//failures are logged and the error view is shown
			android.util.Log.e("UnitContainerFragment", "showUnit failed", e)
			if (view != null) setContentVisible(true)
		}
	}
	//</editor-fold>

	// The names WeakActionTask (kind 0) calls: whether the page is added, the loading view shown
	// on an error (setContentVisible) and the progress (setProgressVisible).
	fun isAttached(): Boolean = isAdded

	fun setErrorVisible(visible: Boolean) = setContentVisible(visible)

	fun setLoadingVisible(visible: Boolean) = setProgressVisible(visible)

	internal fun setProgressVisible(visible: Boolean) {
		binding.progressView.visibility = if (visible) View.VISIBLE else View.GONE
	}

	internal fun setContentVisible(visible: Boolean) {
		binding.loadingView.visibility = if (visible) View.VISIBLE else View.GONE
	}

	override fun onBackPressed(): Boolean {
		//pass back press event to parent or super class
		return (parentFragment as? AppBaseFragment)
				?.onBackPressed()
				?: run {
					super.onBackPressed()
					true
				}
	}


}

// The unit fragment's and loading view's calls and the unit view model's index under the names
// this page reads.
private fun BaseUnitFragment.onDestroyUnit() = destroyUnit()
private fun BaseUnitFragment.onDisplayUnit() = displayUnit()
private fun BaseUnitFragment.onPreloadUnit() = preloadUnit()
private fun BaseUnitFragment.onSuspendUnit() = suspendUnit()
private fun com.ixnolor.android.core.application.util.view.SpinnerWithMessage.startLoading() = enableViewModel()
private fun com.ixnolor.android.core.application.util.view.SpinnerWithMessage.stopLoading() = disableViewModel()
private val com.ixnolor.android.core.application.ui.units.types.base.BaseUnitViewModel.componentId get() = index
