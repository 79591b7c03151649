/*
 * Owns the terms screen's state and its two request streams. The constructor creates the WebView
 * from the application, seeds TermsState, and registers flat-map tasks that load the terms and
 * send acceptance through TermsLoadingAction. onCleared destroys the WebView and clears the
 * reference to it.
 */
package app.terms;

import kotlin.jvm.internal.Intrinsics;

import app.fragments.BaseViewModel;
import app.fragments.LongRunningTask;
import app.mapping.LoginManager;
import app.ui.core.WebViewUtil;
import app.webview3.WebViewHost;

import android.app.Application;
import android.webkit.WebView;


public final class TermsViewModel extends BaseViewModel {
    public final TermsState state;
    public final LoginManager loginUseCase;
    /**
     * Emits the loaded terms; each trigger runs TermsLoadingAction mode 0.
     */
    public final app.fragments.LongRunningTask termsStream;
    /**
     * Emits the acceptance result; each trigger runs TermsLoadingAction mode 1.
     */
    public final app.fragments.LongRunningTask acceptStream;
    public final WebViewUtil webViewUtil;

    public TermsViewModel(WebViewUtil webViewUtil, Application application, LoginManager loginUseCase) {
        super();
        Intrinsics.checkNotNullParameter(webViewUtil, "webViewUtil");
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(loginUseCase, "loginUseCase");
        this.webViewUtil = webViewUtil;
        this.loginUseCase = loginUseCase;
        // Built from the application rather than an activity, so the WebView kept in the view
        // model holds no activity.
        WebView webView = new WebView(application);
        TermsState termsState = new TermsState();
        termsState.onDismiss = null;
        termsState.webView = webView;
        termsState.termsResponse = null;
        termsState.isFirstAppearance = true;
        this.state = termsState;
        this.termsStream = startTask(BaseViewModel.LongRunningTask.Mode.FLAT_MAP, new TermsLoadingAction(this, 0));
        this.acceptStream = startTask(BaseViewModel.LongRunningTask.Mode.FLAT_MAP, new TermsLoadingAction(this, 1));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        TermsState termsState = this.state;
        WebView webView = termsState.webView;
        // A null WebView means cleanup has already happened, so a repeated call does nothing.
        if (webView == null) {
            return;
        }
        ((WebViewHost) this.webViewUtil).destroyWebView(webView);
        termsState.webView = null;
    }
}
