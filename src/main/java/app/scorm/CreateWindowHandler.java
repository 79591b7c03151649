/*
 * Handles a request from a SCORM page to open a new window by creating a pop-up WebView for the
 * ScormViewModel held as the receiver. The pop-up is configured through
 * DeviceUtils.configureWebView with the model's webViewUtil and webViewConfig. It is then stored
 * with the request's Message in the model's ScormUnitState, and resultSubject emits so observers
 * can react to it. The caller gets a ResultValue when a pop-up was made and NoResult otherwise.
 */
package app.scorm;

import app.ui.core.ResultValue;
import app.ui.core.NoResult;
import app.ui.core.UiResult;

import android.os.Message;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function4;
import app.device.DeviceUtils;
import app.craft.web.DownloadStartListener;
import app.recipients.RecipientResultMapper;
import app.search.SearchObjectFactory;

public final class CreateWindowHandler extends FunctionReferenceImpl implements Function4 {

    /**
     * Passes its arguments to the superclass in a different order from its own parameter list:
     * arity, receiver, owner, name, signature, flags.
     */
    public CreateWindowHandler(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override // Gf.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Only the first and fourth arguments are read; the second and third are ignored.
        WebView webView = (WebView) obj;
        Message message = (Message) obj4;
        ScormViewModel scormViewModel = (ScormViewModel) this.receiver;
        // Stays NoResult for a null WebView, while a pop-up is already stored, or for a tap on a
        // plain link.
        UiResult result = NoResult.INSTANCE;
        if (webView == null) {
            return result;
        }
        ScormUnitState scormUnitState = scormViewModel.state;
        // Only one pop-up at a time; taps on plain links (SRC_ANCHOR_TYPE) open no pop-up
        if (scormUnitState.popUpWebView == null && webView.getHitTestResult().getType() != 7) {
            // Built on the source WebView's context with the same setup call as the host. Cache mode 2
            // (LOAD_NO_CACHE) bypasses the cache.
            WebView webView2 = new WebView(webView.getContext());
            SearchObjectFactory searchObjectFactory = new SearchObjectFactory(28);
            RecipientResultMapper recipientResultMapper = new RecipientResultMapper(27);
            DeviceUtils.configureWebView(scormViewModel.webViewUtil, webView2, scormViewModel.webViewConfig, searchObjectFactory, null, recipientResultMapper, null, null);
            webView2.getSettings().setCacheMode(2);
            webView2.setDownloadListener(new DownloadStartListener(1));
            // State is written before resultSubject emits, so subscribers reacting to the emission
            // already find the pop-up WebView and its Message.
            scormUnitState.popUpWebView = webView2;
            scormUnitState.popUpMessage = message;
            scormViewModel.resultSubject.onNext(Unit.INSTANCE);
            result = new ResultValue();
        }
        return result;
    }
}
