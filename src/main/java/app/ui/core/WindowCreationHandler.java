package app.ui.core;

import android.os.Message;
import android.webkit.WebView;

/**
 * Default window handler: casts its arguments, opens nothing and always returns NoResult.
 */
public final class WindowCreationHandler implements Gf.e_2 {
    @Override
    public final Object m(Object view, Object isDialog, Object isUserGesture, Object resultMessage) {
        WebView webView = (WebView) view;
        ((Boolean) isDialog).getClass();
        ((Boolean) isUserGesture).getClass();
        Message message = (Message) resultMessage;
        return NoResult.INSTANCE;
    }
}
