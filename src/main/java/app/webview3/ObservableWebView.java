/*
 * WebView that reports each size change, after the base class has handled it, to an optional
 * four-argument listener. The arguments are new width, new height, old width and old height, in
 * that order.
 */
package app.webview3;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import kotlin.jvm.functions.Function4;

public final class ObservableWebView extends WebView {
    public Function4 onSizeChangedListener;

    public ObservableWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final Function4 getOnSizeChangedListener() {
        return onSizeChangedListener;
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);

        Function4 listener = onSizeChangedListener;
        if (listener != null) {
            // With no listener set, size changes are not reported.
            listener.invoke(width, height, oldWidth, oldHeight);
        }
    }

    public final void setOnSizeChangedListener(Function4 webViewCallback) {
        onSizeChangedListener = webViewCallback;
    }
}
