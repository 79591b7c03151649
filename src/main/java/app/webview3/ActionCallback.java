/*
 * Adapts a no-argument action to a two-argument callback that receives a WebView and a URL string,
 * so page events can run the action. Every branch casts both arguments, runs the target only when
 * it is non-null, and returns Unit. A non-WebView first argument or non-String second argument
 * fails the cast.
 */
package app.webview3;

import android.webkit.WebView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ActionCallback implements Function2 {
    public final int kind;
    /**
     * May be null; invoke then does nothing but return Unit.
     */
    public final Function0 target;

    public ActionCallback(Function0 action, int kind) {
        this.kind = kind;
        this.target = action;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // All three branches behave the same, so any value of kind gives the same result.
        switch (kind) {
            case 0:
                WebView webView = (WebView) first;
                String url = (String) second;
                Function0 action = target;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;

            case 1:
                WebView webView2 = (WebView) first;
                String url2 = (String) second;
                Function0 action2 = target;
                if (action2 != null) {
                    action2.invoke();
                }
                return Unit.INSTANCE;

            default:
                WebView webView3 = (WebView) first;
                String url3 = (String) second;
                Function0 action3 = target;
                if (action3 != null) {
                    action3.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
