/*
 * Function0 through which a TestReportFragment resolves a dependency on demand from the fragment's
 * Koin scope. Each invoke call repeats the lookup, and nothing is cached in this class.
 */
package app.testreport;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import app.ui.core.WebViewUtil;
import kotlin.reflect.KClass;

import kotlin.jvm.functions.Function0;

import org.koin.androidx.viewmodel.GetViewModelKt;

/**
 * Deferred supplier of one of the fragment's dependencies. variant is fixed at construction and
 * picks what invoke() resolves.
 */
public final class ReportDependencyProvider extends Lambda implements Function0 {
    /**
     * Any value other than 0 resolves the view model.
     */
    public final int variant;
    public final TestReportFragment fragment;

    public ReportDependencyProvider(TestReportFragment testReportFragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = testReportFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0: resolves the WebViewUtil, otherwise the TestReportViewModel
        switch (this.variant) {
            case 0:
                TestReportFragment testReportFragment = this.fragment;
                // A scope lookup by Kotlin class with no qualifier and no parameters; Koin throws
                // if no definition exists.
                return AndroidKoinScopeExtKt.getKoinScope(testReportFragment).get(Reflection.getOrCreateKotlinClass(WebViewUtil.class), null, null);
            default:
                TestReportFragment testReportFragment2 = this.fragment;
                KClass classReference = Reflection.getOrCreateKotlinClass(TestReportViewModel.class);
                // The lookup is keyed by the fragment's ViewModelStore, so repeated calls return
                // the stored instance while that store lives. The creation extras and the Koin
                // scope matter only when a new instance must be created.
                return GetViewModelKt.resolveViewModel(classReference, testReportFragment2.getViewModelStore(), null, testReportFragment2.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(testReportFragment2), null);
        }
    }
}
