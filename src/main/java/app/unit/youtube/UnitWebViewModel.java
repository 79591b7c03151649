/*
 * View model that builds a WebView from the Application when it is constructed and wraps it in a
 * fresh UnitState with no info that is marked not loaded. When the model is cleared, it hands that
 * WebView to webViewUtil for destruction and drops the reference.
 */
package app.unit.youtube;

import kotlin.jvm.internal.Intrinsics;

import app.ui.core.WebViewUtil;

import app.webview3.WebViewHost;

import android.app.Application;
import android.webkit.WebView;

import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitViewModel;

public final class UnitWebViewModel extends BaseUnitViewModel {

    public final WebViewUtil webViewUtil;

    public final UnitState state;

    public UnitWebViewModel(Application application, WebViewUtil webViewUtil) {
        super();
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(webViewUtil, "webViewUtil");

        this.webViewUtil = webViewUtil;

        // The view's context is the Application passed in, not an Activity.
        WebView webView = new WebView(application);
        UnitState newState = new UnitState();
        newState.unitInfo = null;
        newState.hasLoaded = false;
        newState.webView = webView;
        this.state = newState;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        UnitState state = this.state;
        WebView webView = state.webView;
        // An already-cleared state skips destruction, so a repeated clear does not pass a null
        // view on.
        if (webView == null) {
            return;
        }
        ((WebViewHost) this.webViewUtil).destroyWebView(webView);
        // Dropping the reference keeps later readers of state from reaching the destroyed view.
        state.webView = null;
    }

}
