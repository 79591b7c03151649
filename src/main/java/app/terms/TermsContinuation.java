/*
 * Handles results for the terms screen, picking a branch by mode and acting on the owning
 * TermsFragment. Mode 0 hides the retry/error view. Mode 1 takes the loaded terms and then
 * dismisses the screen, renders the terms as HTML in the view model's WebView, or shows the error
 * view. Any other mode takes the accept result and either dismisses the screen or shows a message
 * dialog. Dismissal always goes through TermsDialogAction mode 3, run by ErrorLogger.run.
 */
package app.terms;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.core.WebViewOptions;

import app.callbacks.WeakDelegateCallback;
import app.device.DeviceUtils;
import app.dialog.DialogManager;
import app.html.ResultWrapper;
import app.ui.core.WebViewUtil;
import app.ui.player.RetryErrorView;
import app.webview3.WebViewHost;

import android.support.v4.media.session.DialogExtensions;
import android.webkit.WebView;

import com.ixnolor.android.core.platform.data.entities.generated.user.responses.TermsResponseJson;

import java.lang.ref.WeakReference;

import surveys.ErrorLogger;

import kotlin.Lazy;
import kotlin.Unit;

public final class TermsContinuation implements Function1 {
    /**
     * Chooses the branch in invoke: 0, 1, or any other value.
     */
    public final int mode;
    public final TermsFragment fragment;

    public TermsContinuation(TermsFragment termsFragment, int i) {
        this.mode = i;
        this.fragment = termsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        TermsFragment termsFragment = this.fragment;
        switch (this.mode) {
            case 0:
                TermsResponseMapper termsResponseMapper = TermsFragment.Companion;
                ((RetryErrorView) termsFragment.actionButton.getValue()).hideInstantly();
                return unit;
            case 1:
                ResultWrapper resultWrapper2 = (ResultWrapper) obj;
                TermsResponseMapper termsResponseMapper2 = TermsFragment.Companion;
                Intrinsics.checkNotNullParameter(resultWrapper2, "it");
                // A null reply, null text or empty text all take the else branch, which shows the
                // error view.
                TermsResponseJson termsResponseJson = (TermsResponseJson) resultWrapper2.value;
                String message = termsResponseJson != null ? termsResponseJson.getTerms_text() : null;
                if (termsResponseJson != null && message != null && message.length() != 0) {
                    // When terms are not required (terms false) or are already accepted (accepted
                    // true), there is nothing to show, so the screen is dismissed. A null flag
                    // matches neither test, so terms null with accepted null goes on to rendering.
                    if (Intrinsics.areEqual(termsResponseJson.getTerms(), Boolean.FALSE) || Intrinsics.areEqual(termsResponseJson.getAccepted(), Boolean.TRUE)) {
                        ErrorLogger.run(new TermsDialogAction(termsFragment, 3));
                    } else {
                        // Rendering needs the view model's WebView. After onCleared sets it to
                        // null, nothing is rendered.
                        WebView webView = termsFragment.getViewModel().state.webView;
                        if (webView != null) {
                            // The delegate callback reaches the fragment only through this weak
                            // reference.
                            WeakReference weakReference = new WeakReference(termsFragment);
                            // The WebView is set up with default options. TermsDialogAction mode 4
                            // is passed as a callback that restores the toolbar margins.
                            DeviceUtils.configureWebView((WebViewUtil) ((Lazy) termsFragment.webViewAttacher).getValue(), webView, new WebViewOptions(false, false, false, false, false, false, null, false, null, false, false, 16383), new TermsDialogAction(termsFragment, 4), null, new WeakDelegateCallback(weakReference, 24), null, null);
                            WebViewHost webViewHost = (WebViewHost) ((Lazy) termsFragment.webViewAttacher).getValue();
                            // Base URL and history URL are both null. The markup comes from
                            // buildPage applied to the terms text.
                            webView.loadDataWithBaseURL(null, webViewHost.htmlConstants.buildPage(message, false), "text/html", "UTF-8", null);
                        }
                    }
                } else {
                    // With no usable terms text, the bottom bar is hidden and the error view
                    // becomes fully opaque.
                    termsFragment.updateToolbarMargins(false);
                    ((RetryErrorView) termsFragment.actionButton.getValue()).setAlpha(1.0f);
                }
                return unit;
            default:
                // The accept result arrives here. Only a value equal to Boolean.TRUE dismisses the
                // screen; false or null restores the toolbar and shows a dialog whose title and
                // body come from string resources.
                ResultWrapper resultWrapper3 = (ResultWrapper) obj;
                TermsResponseMapper termsResponseMapper4 = TermsFragment.Companion;
                Intrinsics.checkNotNullParameter(resultWrapper3, "it");
                if (!Intrinsics.areEqual(resultWrapper3.value, Boolean.TRUE)) {
                    termsFragment.updateToolbarMargins(true);
                    // The lazy viewModelFactory field supplies the DialogManager used for this
                    // dialog.
                    DialogManager dialogManager = (DialogManager) ((Lazy) termsFragment.viewModelFactory).getValue();
                    String title = termsFragment.getString(2131887105);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    DialogExtensions.showMessage(dialogManager, title, termsFragment.getString(2131887104), false, null, null, false, null, null, null, 508);
                } else {
                    ErrorLogger.run(new TermsDialogAction(termsFragment, 3));
                }
                return unit;
        }
    }
}
