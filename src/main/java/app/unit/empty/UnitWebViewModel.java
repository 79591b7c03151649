/*
 * View model for a web-based unit screen that owns one WebView and a load pipeline. The WebView is
 * built over a MutableContextWrapper around the application. The pipeline flat-maps each triggered
 * UnitInfo through UnitRefreshMapper kind 0. Order matters in the constructor: the view state and
 * web view exist before startTask builds the pipeline, and the mapper reads the model's schedulers
 * when it runs. On clearing, the web view goes to WebViewHost to be destroyed and the reference is
 * dropped. viewState and state are one object, as are application and appContext.
 */
package app.unit.empty;

import kotlin.jvm.internal.Intrinsics;



import app.device2.Logger2;
import app.fragments.LongRunningTask;
import app.media.HtmlContentBuilder;
import app.threading.AppSchedulers;
import app.ui.core.WebViewUtil;
import app.webview3.WebViewHost;

import android.app.Application;
import android.content.MutableContextWrapper;
import android.webkit.WebView;

import app.fragments.BaseViewModel;
import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitViewModel;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

public final class UnitWebViewModel extends BaseUnitViewModel implements KoinComponent {
    public final HtmlContentBuilder htmlConstants;
    public final Logger2 log;
    public final app.fragments.LongRunningTask loadPipeline;
    public final AppSchedulers schedulers;
    public final UnitViewState viewState;
    /** viewState under the name the unit initializers (app.action.ActionRunner) read. */
    public final UnitViewState state;
    public final WebViewUtil webViewUtil;
    public final Application application;
    /** application under the name the unit initializers (app.action.ActionRunner) read. */
    public final Application appContext;

    public UnitWebViewModel(Logger2 log, AppSchedulers schedulers, WebViewUtil webViewUtil, HtmlContentBuilder htmlConstants, Application application) {
        super();
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(webViewUtil, "webViewUtil");
        Intrinsics.checkNotNullParameter(htmlConstants, "htmlConstants");
        Intrinsics.checkNotNullParameter(application, "application");
        this.log = log;
        this.schedulers = schedulers;
        this.webViewUtil = webViewUtil;
        this.htmlConstants = htmlConstants;
        this.application = application;
        this.appContext = application;
        // A MutableContextWrapper lets the WebView's base context be swapped later with
        // setBaseContext without rebuilding the view; it starts on the application, which outlives
        // any single screen.
        MutableContextWrapper mutableContextWrapper = new MutableContextWrapper(application);
        UnitViewState unitViewState = new UnitViewState();
        unitViewState.unitInfo = null;
        unitViewState.url = null;
        unitViewState.webView = null;
        unitViewState.contextWrapper = mutableContextWrapper;
        this.viewState = unitViewState;
        // Both fields alias the same instance, so a write through either is seen through the
        // other.
        this.state = unitViewState;
        this.viewState.webView = new WebView(mutableContextWrapper);
        // FLAT_MAP mode with mapper kind 0: each UnitInfo fed to the pipeline becomes a
        // dispatcher-backed Observable run on IO and delivered on the main thread.
        this.loadPipeline = startTask(BaseViewModel.LongRunningTask.Mode.FLAT_MAP, new UnitRefreshMapper(this, 0));
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        WebView webView = this.viewState.webView;
        // Null after an earlier clear, so the view is destroyed at most once.
        if (webView == null) {
            return;
        }
        ((WebViewHost) this.webViewUtil).destroyWebView(webView);
        // Dropping the reference after destroying the view keeps later code off a dead view and
        // makes a repeat clear return early.
        this.viewState.webView = null;
    }
}
