/*
 * Default window-creation callback for WebViewOptions. It casts its four arguments and returns
 * NoResult.INSTANCE without using them.
 */
package app.ui.core;

import android.os.Message;
import android.webkit.WebView;

public final class WindowCreationHandler implements kotlin.jvm.functions.Function4 {
    @Override
    public final Object invoke(Object view, Object isDialog, Object isUserGesture, Object resultMessage) {
        // The getClass() calls that follow make a null flag throw NullPointerException, even
        // though neither flag is used.
        WebView webView = (WebView) view;
        ((Boolean) isDialog).getClass();
        ((Boolean) isUserGesture).getClass();
        Message message = (Message) resultMessage;
        return NoResult.INSTANCE;
    }
}
