package app.testreport

import android.os.Bundle
import android.view.View
import app.binding.ToolbarFrameBinding
import app.binding.viewBinding
import app.fragments.AppBaseFragment
import com.ixnolor.android.application.R
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import kotlin.LazyThreadSafetyMode
import subscriptions.SubscriptionBuilder
import subscriptions.SubscriptionOptions

class TestReportFragment : AppBaseFragment(R.layout.fragment_test_report) {

    /**
     * Created on first access, which happens inside the map step when the id stream is first
     * subscribed.
     */
    private val viewModel: TestReportViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ReportDependencyProvider(this, 1).invoke() as TestReportViewModel
    }
    private val binding by viewBinding { TestReportBinder.INSTANCE.invoke(it) as ToolbarFrameBinding }

    private val loader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ReportDependencyProvider(this, 0).invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.leftButton.setOnClickListener {
        }
        // Shared latest report id, replayed to late subscribers
        val reportIds = Observable.just(Unit)
                .toFlowable(BackpressureStrategy.LATEST)
                .replay(1)
                .refCount()
                .map { viewModel.reportId }
                .replay(1)
                .refCount()
                .filter { it.isNotEmpty() }
        // Errors go to the view model, not to the subscriber. The subscription is added to
        // disposables so it ends with them.
        SubscriptionBuilder(reportIds, SubscriptionOptions.DEFAULT)
                .onError { viewModel.onError(it) }
                .subscribe(this::loadTestReport)
                .addTo(compositeDisposable)
    }

    companion object
}
