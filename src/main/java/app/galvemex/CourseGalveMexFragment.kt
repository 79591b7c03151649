/*
 * Shows a swipe-to-refresh list nested inside a CourseDetailsFragment and passes its events to
 * that parent. When the view is created, it attaches the adapter and takes the view model from the
 * parent's scope. It then merges an internal one-shot trigger with pull-to-refresh gestures into
 * one stream, handled by a CourseDetailsActions callback, and queues a "RULES" action on the
 * parent. onStart queues the same key again on every start. Back presses go to the parent first,
 * and without such a parent only the adapter and the view-created listener are set up.
 */
package app.galvemex

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.admin.ui.FunctionSwitch
import app.course.unit.CourseViewModel
import app.coursedetails.BaseSwipeRecyclerFragment
import app.coursedetails.CourseDetailsActions
import app.coursedetails.CourseDetailsFragment
import app.device2.Logger2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import instabug.util.InstabugHelpers
import app.rx3.CrashLogSender
import io.reactivex.rxjava3.core.Observable
import app.screens.ScreenFactory
import com.ixnolor.android.application.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.LazyThreadSafetyMode
import io.reactivex.rxjava3.subjects.PublishSubject
import app.binding.viewBinding
import app.binding.ListRefreshBinding

class CourseGalveMexFragment : BaseSwipeRecyclerFragment(R.layout.fragment_course_completion_rules) {
    // The fragment's disposables and view-created callback under the names this screen reads.
    private val disposables get() = compositeDisposable
    private val listener get() = viewCreatedCallback
    /**
     * Bound through GalveMexBinder; the cast is what gives the overrides below refreshLayout and
     * recyclerView.
     */
    val binding by viewBinding { GalveMexBinder.BINDER.invoke(it) as ListRefreshBinding }
    @JvmField val logger: Lazy<Logger2> = inject()
    @JvmField var viewModel: CourseViewModel? = null
    @JvmField val adapter = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScreenFactory(15, this))
    private val rulesSubject = PublishSubject.create<Unit>()

    override fun onBackPressed(): Boolean {
        // Nested, it returns the parent's answer; standalone, it runs the base class and then
        // always reports the press as handled.
        val lessonsFragment = parentFragment as? CourseDetailsFragment
        return if (lessonsFragment != null) {
            lessonsFragment.onBackPressed()
        } else {
            super.onBackPressed()
            true
        }
    }

    /** The context of the host activity, or null once the fragment is detached. */
    fun getHostContext(): Context? = context

    override fun getRecyclerView(): RecyclerView = binding.recyclerView
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeRefreshLayout

    override fun onStart() {
        super.onStart()

        val lessonsFragment = parentFragment as? CourseDetailsFragment ?: return
        lessonsFragment.runOrQueue(
            "RULES",
            { FunctionSwitch(27).invoke(it) }
        )
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lazy adapter is first read here; the cast throws ClassCastException if the factory
        // yields anything but a GalveMexAdapter.
        getRecyclerView().adapter = adapter.value as GalveMexAdapter

        val lessonsFragment = parentFragment as? CourseDetailsFragment
        if (lessonsFragment != null) {
            // Resolved with the parent fragment as owner, so the view model is scoped to the
            // parent rather than to this fragment.
            viewModel = lessonsFragment.getViewModel<CourseViewModel>()

            // Kept in the fragment's disposables so it ends with them; if the refresh callback
            // returns null, the !! fails the whole stream with a NullPointerException.
            disposables.add(
                Observable.merge(
                    rulesSubject.map(CrashLogSender(13, this)).subscribeOn(AndroidSchedulers.mainThread()),
                    InstabugHelpers.toRefreshObservable(binding.refreshLayout).subscribeOn(AndroidSchedulers.mainThread())
                        .map { CourseRulesCallback(this, 0).invoke(it)!! }
                ).subscribe { CourseDetailsActions(lessonsFragment, 6).invoke(it) }
            )

            lessonsFragment.runOrQueue(
                "RULES",
                { CourseRulesCallback(this, 1).invoke(it) }
            )

            // Emitted only after the subscription above exists; a PublishSubject does not replay,
            // so an earlier onNext would be lost and the handler would never see this first pass.
            rulesSubject.onNext(Unit)
        }

        // notify listener that onViewCreated has been called
        listener?.invoke(this)
    }
}

// The binding's refresh layout under the name this screen reads.
private val app.binding.ListRefreshBinding.swipeRefreshLayout get() = refreshLayout
