/*
 * Runs one of four fragment reactions, chosen by kind, each time a value arrives, and always
 * returns Unit. Kind 0 loads a received URL into the host WebView held in the view model's state,
 * kind 1 starts the unit timer, kind 2 hides the WebView, and any other kind refreshes the shown
 * completion state. For those last three the incoming value is only cast, not used. Anything they
 * throw is swallowed, so a failure there never reaches the caller.
 */
package app.scorm;

import kotlin.jvm.functions.Function1;
import app.html.ResultWrapper;
import app.rx4.CrashReportHelper;
import android.webkit.WebView;

import com.ixnolor.android.core.application.ui.units.types.scorm.CompletionStatus;

import java.net.URL;

import kotlin.Unit;

public final class ScormCallbacks implements Function1 {

    /**
     * Fixed at construction; selects the branch taken in invoke.
     */
    public final int kind;
    public final ScormUnitFragment fragment;

    public ScormCallbacks(ScormUnitFragment scormUnitFragment, int kind) {
        this.kind = kind;
        this.fragment = scormUnitFragment;
    }

    @Override // Gf.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ScormUnitFragment scormUnitFragment = this.fragment;
        switch (this.kind) {
            case 0:
                ResultWrapper resultWrapper = (ResultWrapper) obj;
                CrashReportHelper crashReportHelper = ScormUnitFragment.emptyAction;
                URL url = (URL) resultWrapper.value;
                // A wrapper holding null does nothing.
                if (url != null) {
                    UnitInfo unitInfo = scormUnitFragment.getViewModel().state.unitInfo;
                    // In compatibility mode the URL is also saved in the state, and after loading,
                    // a script defines a JSInterface object whose commit forwards each message to
                    // window.webkit.messageHandlers.scorm.postMessage as {data: message}.
                    if (unitInfo != null && unitInfo.compatibilityMode) {
                        scormUnitFragment.getViewModel().state.url = url;
                        WebView webView = scormUnitFragment.getViewModel().state.hostWebView;
                        if (webView != null) {
                            webView.loadUrl(url.toString());
                        }
                        WebView webView2 = scormUnitFragment.getViewModel().state.hostWebView;
                        if (webView2 != null) {
                            webView2.evaluateJavascript("var JSInterface = { commit: function(message) { window.webkit.messageHandlers.scorm.postMessage({data: message}); } }", null);
                        }
                    } else {
                        // Outside compatibility mode the URL is loaded but state.url is left
                        // unchanged.
                        WebView webView3 = scormUnitFragment.getViewModel().state.hostWebView;
                        if (webView3 != null) {
                            webView3.loadUrl(url.toString());
                        }
                    }
                }
                return unit;
            case 1:
                Unit unit2 = (Unit) obj;
                CrashReportHelper crashReportHelper2 = ScormUnitFragment.emptyAction;
                try {
                    scormUnitFragment.startUnitTimer();
                } catch (Throwable th) {
                }
                return unit;
            case 2:
                Unit unit3 = (Unit) obj;
                CrashReportHelper crashReportHelper3 = ScormUnitFragment.emptyAction;
                try {
                    scormUnitFragment.setWebViewVisible(false);
                } catch (Throwable th2) {
                }
                return unit;
            default:
                // Any kind other than 0, 1 or 2 lands here and expects a CompletionStatus
                // argument.
                CompletionStatus scormUnitViewModel$CompletionStatus = (CompletionStatus) obj;
                CrashReportHelper crashReportHelper4 = ScormUnitFragment.emptyAction;
                try {
                    scormUnitFragment.updateCompletionState();
                } catch (Throwable th3) {
                }
                return unit;
        }
    }
}
