/*
 * Supplies three steps of the SCORM view model's loading flow, chosen by kind. Kind 0 stores a
 * resolved URL in the state and reconfigures the host WebView. Kind 1 wraps a TaskDispatcher for a
 * UnitInfo in an Observable subscribed on the cached IO scheduler. Any other kind turns
 * RefreshParams into a stream of URL wrappers. It syncs the completion status, emits the server
 * base URL in compatibility mode, starts the long-running task when no URL is known yet, and
 * otherwise emits nothing.
 */
package app.scorm;

import app.jobs.TaskDispatcher;

import android.webkit.WebView;

import io.reactivex.rxjava3.core.Observable;

import java.lang.ref.WeakReference;
import java.net.URL;

import kotlin.jvm.functions.Function1;
import app.unit2.WeakActionTask;
import app.recipients.RecipientResultMapper;
import app.craft.web.DownloadStartListener;
import app.device.DeviceUtils;
import app.html.ResultWrapper;
import app.rx3.RxStream;
import app.util2.CoreUtils;
import app.threading.DefaultSchedulerProvider;
import kotlin.Unit;

public final class ScormUnitRefresher implements Function1 {

    public final int kind;
    public final ScormViewModel viewModel;

    public ScormUnitRefresher(ScormViewModel scormViewModel, int kind) {
        this.kind = kind;
        this.viewModel = scormViewModel;
    }

    @Override // Gf.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ResultWrapper resultWrapper = (ResultWrapper) obj;
                ScormViewModel scormViewModel = this.viewModel;
                URL url = (URL) resultWrapper.value;
                // Written even when the value is null or no host WebView exists yet.
                scormViewModel.state.url = url;
                WebView webView = scormViewModel.state.hostWebView;
                if (webView != null) {
                    // The task gets only a WeakReference to the view model, so the WebView
                    // configuration does not keep the model from being garbage collected.
                    WeakReference weakReference = new WeakReference(scormViewModel);
                    WeakActionTask weakActionTask = new WeakActionTask(weakReference, 4);
                    RecipientResultMapper recipientResultMapper = new RecipientResultMapper(26);
                    DeviceUtils.configureWebView(scormViewModel.webViewUtil, webView, scormViewModel.webViewConfig, weakActionTask, null, recipientResultMapper, null, null);
                    webView.getSettings().setCacheMode(2);
                    webView.setDownloadListener(new DownloadStartListener(1));
                }
                return Unit.INSTANCE;
            case 1:
                UnitInfo unitInfo = (UnitInfo) obj;
                // Observable.create runs the dispatcher on subscription, and subscribeOn moves
                // that work onto the IO scheduler; the cast requires schedulers to be a
                // DefaultSchedulerProvider.
                return io.reactivex.rxjava3.core.Observable.create(new TaskDispatcher(this.viewModel, 5, unitInfo)).subscribeOn(((DefaultSchedulerProvider) this.viewModel.schedulers).getIoCached());
            default:
                RefreshParams refreshParams = (RefreshParams) obj;
                ScormViewModel scormViewModel2 = this.viewModel;
                // Runs before any branch, so every refresh syncs the completion status, including
                // those that end with an empty stream.
                scormViewModel2.syncCompletionStatus();
                ScormUnitState scormUnitState = scormViewModel2.state;
                UnitInfo unitInfo2 = scormUnitState.unitInfo;
                // In compatibility mode the unit is served from the server instead of the local package
                if (unitInfo2 != null && unitInfo2.compatibilityMode) {
                    URL url2 = unitInfo2.serverBaseUrl;
                    // With no serverBaseUrl, compatibility mode falls through to the same URL
                    // check as the normal path.
                    if (url2 != null) {
                        ResultWrapper resultWrapper2 = new ResultWrapper(url2);
                        return new RxStream(io.reactivex.rxjava3.core.Observable.just(resultWrapper2));
                    }
                }
                if (scormUnitState.url == null) {
                    UnitInfo unitInfo3 = refreshParams.unitInfo;
                    // Binds the long-running task to the unit from the params rather than the one
                    // in the state, and passes a wrapper of null as the second argument to
                    // observeElement.
                    return CoreUtils.observeElement(scormViewModel2.longRunningTask.bindTrigger(new RxStream(io.reactivex.rxjava3.core.Observable.just(unitInfo3))), new ResultWrapper(null));
                }
                // A URL already in the state gives an empty stream, so the refresh does not fetch
                // or load it again.
                return new RxStream(Observable.empty());
        }
    }
}
