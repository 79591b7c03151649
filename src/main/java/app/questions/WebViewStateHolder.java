/*
 * View model that owns one WebViewState for its whole life. When the model is cleared, it hands
 * any cached web view to the WebViewUtil to destroy and drops the reference.
 */
package app.questions;


import app.fragments.BaseViewModel;

import app.ui.core.WebViewUtil;

import app.webview3.ObservableWebView;

import app.webview3.WebViewHost;

public final class WebViewStateHolder extends BaseViewModel {
    public final WebViewUtil webViewUtil;
    public final WebViewState state;

    public WebViewStateHolder(WebViewUtil webViewUtil) {
        super();
        // Fails at construction with a Kotlin null-parameter error if no WebViewUtil is given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webViewUtil, "webViewUtil");
        this.webViewUtil = webViewUtil;
        WebViewState initialState = new WebViewState();
        initialState.webView = null;
        initialState.hasPopulatedWebView = false;
        this.state = initialState;
    }

    // Releases the cached web view when the holder is cleared
    @Override
    public final void onCleared() {
        super.onCleared();
        WebViewState currentState = this.state;
        ObservableWebView webView = currentState.webView;
        // Nothing to release when no web view was ever cached or it was already released.
        if (webView == null) {
            return;
        }

        ((WebViewHost)this.webViewUtil).destroyWebView(webView);
        // Clearing the reference after destruction means a later onCleared finds null and does not
        // destroy the same view again.
        currentState.webView = null;
    }
}
