/*
 * ViewModel that owns the web view screen's WebViewState and a single WebView. The WebView is
 * built in the constructor on a MutableContextWrapper seeded with the Application, and
 * LoadUrlAction later swaps that wrapper's base to the current activity. onCleared hands the
 * WebView to WebViewUtil for destruction and clears the reference.
 */
package app.ui.webview;

import android.app.Application;
import android.content.MutableContextWrapper;
import android.webkit.WebView;

import app.fragments.BaseViewModel;

import app.webview3.WebViewHost;

import kotlin.jvm.internal.Intrinsics;

import app.threading.AppSchedulers;

import app.ui.core.WebViewUtil;

public final class WebViewViewModel extends BaseViewModel {
    public final Application application;
    public final AppSchedulers schedulers;
    public final WebViewState state;
    public final WebViewUtil webViewUtil;

    public WebViewViewModel(final WebViewUtil webViewUtil, final AppSchedulers schedulers, final Application application) {
        Intrinsics.checkNotNullParameter(webViewUtil, "webViewUtil");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(application, "application");
        this.webViewUtil = webViewUtil;
        this.schedulers = schedulers;
        this.application = application;
        final MutableContextWrapper contextWrapper = new MutableContextWrapper(application);
        final WebViewState state = new WebViewState();
        state.url = null;
        state.webView = null;
        state.contextWrapper = contextWrapper;
        state.isWebsite = null;
        state.pendingFileViewer = false;
        // Content-type checking starts enabled.
        state.checkContentTypeToImproveUX = true;
        this.state = state;
        // Created only after state holds the wrapper, replacing the null set just above, so the
        // WebView's context is the swappable wrapper.
        state.webView = new WebView(contextWrapper);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        final WebView webView = this.state.webView;
        // A null webView means it is already gone, so a second clear does nothing.
        if (webView == null) {
            return;
        }
        ((WebViewHost) this.webViewUtil).destroyWebView(webView);
        this.state.webView = null;
    }
}
