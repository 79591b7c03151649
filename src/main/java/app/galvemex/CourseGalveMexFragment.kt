package app.galvemex

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.admin.ui.FunctionSwitch
import app.course.unit.CourseViewModel
import app.coursedetails.BaseSwipeRecyclerFragment
import app.coursedetails.CourseDetailsActions
import app.coursedetails.CourseDetailsFragment
import app.di.ViewModelLoader
import app.rx.schedulers.asDefaultSubscribeObservable
import app.rx.views.toRefreshObservable
import app.rx3.SourceFunction
import app.rx3.SourceOperators
import app.screens.ScreenFactory
import com.ixnolor.android.application.R
import com.ixnolor.android.application.databinding.FragmentCourseGalveMexBinding
import kotlin.LazyThreadSafetyMode
import subjects.ActionSubject
import app.binding.viewBinding

/**
 * Hosted as a child of CourseDetailsFragment; without that parent it shows no rules and sends no
 * actions.
 */
class CourseGalveMexFragment : BaseSwipeRecyclerFragment(R.layout.fragment_course_completion_rules) {
    private val binding by viewBinding(FragmentCourseGalveMexBinding::bind)
    private val rulesViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelLoader(17, this))
    private var viewModel: CourseViewModel? = null
    private val adapter by lazy(ScreenFactory(15, this))
    private val rulesSubject = ActionSubject<Unit>()

    /**
     * Inside a CourseDetailsFragment the parent decides whether back is consumed; standalone,
     * super runs and the event always counts as consumed.
     */
    override fun onBackPressed(): Boolean {
        val lessonsFragment = parentFragment as? CourseDetailsFragment
        return if (lessonsFragment != null) {
            lessonsFragment.onBackPressed()
        } else {
            super.onBackPressed()
            true
        }
    }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeRefreshLayout
    override fun bindViewAfterLayout(view: View, secondView: View?) {}

    override fun onStart() {
        super.onStart()

        // Queued again on every start under the "RULES" key; nothing happens without a
        // CourseDetailsFragment parent.
        val lessonsFragment = parentFragment as? CourseDetailsFragment ?: return
        lessonsFragment.runOrQueue(
            "RULES",
            FunctionSwitch(27)
        )
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getRecyclerView().adapter = adapter as CourseGalveMexAdapter

        val lessonsFragment = parentFragment as? CourseDetailsFragment
        if (lessonsFragment != null) {
            // The lookup is made against the parent fragment, not this one.
            viewModel = com.google.common.reflect.e_2.c0(lessonsFragment, null, CourseViewModel::class, null) as CourseViewModel

            // Rules requests and pull-to-refresh feed one stream into the parent's actions; the
            // subscription lives in disposables.
            disposables.add(
                SourceOperators.merge(
                    rulesSubject.map(SourceFunction(13, this)).asDefaultSubscribeObservable(),
                    binding.swipeRefreshLayout.toRefreshObservable().asDefaultSubscribeObservable()
                        .doOnNext(CourseRulesCallback(this, 0))
                ).subscribe(CourseDetailsActions(lessonsFragment, 6))
            )

            lessonsFragment.runOrQueue(
                "RULES",
                CourseRulesCallback(this, 1)
            )

            // Emitted only after the merge above is subscribed, so this first request reaches it.
            rulesSubject.onNext(Unit)
        }

        // notify listener that onViewCreated has been called
        listener?.invoke(this)
    }
}
