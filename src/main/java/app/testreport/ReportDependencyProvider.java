package app.testreport;

import runtime.Reflection;
import runtime.LambdaBase;

import app.core.util.DownloadQueueCleaner;
import app.ui.core.WebViewUtil;
import app.tracing2.ClassReference;

import functions.ActionCallback;

import com.google.common.reflect.AppUtils;

/**
 * Deferred supplier of one of the fragment's dependencies. variant is fixed at construction and
 * picks what get() resolves.
 */
public final class ReportDependencyProvider extends LambdaBase implements ActionCallback {
    public final int variant;
    public final TestReportFragment fragment;

    public ReportDependencyProvider(TestReportFragment testReportFragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = testReportFragment;
    }

    @Override // functions.ActionCallback
    public final Object get() {
        // 0: resolves the WebViewUtil, otherwise the TestReportViewModel
        switch (this.variant) {
            case 0:
                TestReportFragment testReportFragment = this.fragment;
                // Resolved with no qualifier and no parameters for the fragment.
                return DownloadQueueCleaner.getKoinInstance(testReportFragment).get(null, null, Reflection.factory.getOrCreateKotlinClass(WebViewUtil.class));
            // Every non-zero variant lands here, so an unexpected value yields the view model
            // instead of failing.
            default:
                TestReportFragment testReportFragment2 = this.fragment;
                ClassReference classReference = Reflection.factory.getOrCreateKotlinClass(TestReportViewModel.class);
                return AppUtils.getViewModel(testReportFragment2, null, classReference, null);
        }
    }
}
