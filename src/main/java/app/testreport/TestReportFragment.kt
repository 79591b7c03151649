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
import app.rx3.RxStream
import app.sheet.SheetClickHandler
import app.ui.callbacks.SwitchCallback
import app.ui.core.WebViewUtil
import io.reactivex.rxjava3.core.Flowable

class TestReportFragment : AppBaseFragment(R.layout.fragment_test_report) {

    /**
     * Created on first access, which happens inside the map step when the id stream is first
     * subscribed.
     */
    val viewModel: TestReportViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ReportDependencyProvider(this, 1).invoke() as TestReportViewModel
    }
    val binding by viewBinding { TestReportBinder.INSTANCE.invoke(it) as ToolbarFrameBinding }

    val loader = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ReportDependencyProvider(this, 0).invoke() as WebViewUtil
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.leftButton.setOnClickListener(SheetClickHandler(11, this))
        // Shared latest report id, replayed to late subscribers
        val reportIds = Observable.just(Unit)
                .toFlowable(BackpressureStrategy.LATEST)
                .replay(1)
                .refCount()
                .map { ReportLambda(viewModel, 0).invoke(it)!! }
                .replay(1)
                .refCount()
                .switchMap { (ReportLambda(viewModel, 1).invoke(it) as RxStream).source as Flowable<String> }
        // Errors are handled inside the report stream (ReportLambda 2). The subscription is added to
        // disposables so it ends with them.
        reportIds
                .subscribe(this::loadTestReport)
                .addTo(disposables)
    }

    /** Shows the report html in the view model's web view (SwitchCallback branch 1). */
    fun loadTestReport(html: String) {
        SwitchCallback(1, this, TestReportFragment::class.java, "loadTestReport", "loadTestReport(Ljava/lang/String;)V", 0, 1).invoke(html)
    }

    companion object
}

// The fragment's disposables under the name this screen reads.
private val AppBaseFragment.disposables get() = compositeDisposable
