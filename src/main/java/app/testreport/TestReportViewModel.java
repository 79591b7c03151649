/*
 * View model for the test report that keeps the HTML builder, the router, a WebView helper and a
 * ReportState. The state starts with a null unit, null feedback and a WebView built on the
 * application. onCleared destroys that WebView once through the helper.
 */
package app.testreport;

import kotlin.jvm.internal.Intrinsics;

import app.ui.core.WebViewUtil;

import android.app.Application;
import android.webkit.WebView;

import app.media.AnswersAnalysisHtml;

import app.fragments.BaseViewModel;

import app.dispatch4.ScreenCache;

import app.webview3.WebViewHost;

public final class TestReportViewModel extends BaseViewModel {
    public final AnswersAnalysisHtml htmlBuilder;
    public final ScreenCache router;
    public final ReportState state;
    public final WebViewUtil webViewUtil;

    public TestReportViewModel(AnswersAnalysisHtml testReportHtmlBuilder, ScreenCache router, WebViewUtil webViewUtil, Application application) {
        Intrinsics.checkNotNullParameter(testReportHtmlBuilder, "testReportHtmlBuilder");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(webViewUtil, "webViewUtil");
        Intrinsics.checkNotNullParameter(application, "application");
        this.htmlBuilder = testReportHtmlBuilder;
        this.router = router;
        this.webViewUtil = webViewUtil;
        // Built from the Application passed in rather than from an activity.
        WebView webView = new WebView(application);
        ReportState reportState = new ReportState();
        reportState.unit = null;
        reportState.webView = webView;
        reportState.questionFeedback = null;
        // A single state object is kept and changed in place, not replaced.
        this.state = reportState;
    }

    @Override // app.fragments.BaseViewModel
    public final void onCleared() {
        super.onCleared();
        ReportState reportState = this.state;
        WebView webView = reportState.webView;
        // The helper is cast to WebViewHost, so a WebViewUtil of another type throws
        // ClassCastException here.
        if (webView != null) {
            ((WebViewHost) this.webViewUtil).destroyWebView(webView);
            // Clearing the field makes a repeated onCleared skip the destroy call.
            reportState.webView = null;
        }
    }
}
