/*
 * Callback that UnitEmptyFragment uses for two streams, chosen by kind. Kind 0 takes a
 * ResultWrapper holding a URL, prepares the view model's shared WebView and loads the URL. Any
 * other kind takes a CompletionStatus and asks the fragment to apply its status. Both return Unit.
 */
package app.craft.web;

import android.graphics.drawable.ColorDrawable;
import android.webkit.WebView;

import app.action.ActionRunner;
import app.bugs.BugStore;
import app.callbacks.WeakDelegateCallback;
import app.device.DeviceUtils;
import app.html.ResultWrapper;
import app.ui.core.WebViewOptions;
import app.ui.core.WebViewUtil;
import app.unit2.WeakActionTask;

import com.ixnolor.android.core.application.ui.units.types.craft.CompletionStatus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.lang.ref.WeakReference;
import java.net.URL;

import kotlin.Unit;
import kotlin.Lazy;

public final class WebViewLoader implements Function1 {
    public final int kind;
    /**
     * Despite its name, this holds the fragment, and all work goes through it.
     */
    public final UnitEmptyFragment viewModel;

    public WebViewLoader(UnitEmptyFragment unitEmptyFragment, int i) {
        this.kind = i;
        this.viewModel = unitEmptyFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        UnitEmptyFragment unitEmptyFragment = this.viewModel;
        switch (this.kind) {
            case 0:
                ResultWrapper resultWrapper = (ResultWrapper) obj;
                BugStore bugStore = UnitEmptyFragment.cache;
                Intrinsics.checkNotNullParameter(resultWrapper, "it");
                // A null URL skips everything, including the clearing of state.url below.
                URL url = (URL) resultWrapper.value;
                if (url != null) {
                    unitEmptyFragment.getClass();
                    String url2 = url.toString();
                    Intrinsics.checkNotNullExpressionValue(url2, "toString(...)");
                    // A blank URL or a missing WebView skips loading, but the pending URL is still
                    // cleared.
                    if (!StringsKt.isBlank(url2)) {
                        WebView webView = unitEmptyFragment.getViewModel().state.webView;
                        if (webView != null) {
                            // The task and delegate callbacks reach the fragment only through this
                            // weak reference, so they do not keep it alive.
                            WeakReference weakReference = new WeakReference(unitEmptyFragment);
                            WebViewOptions webViewOptions = new WebViewOptions(false, false, false, false, false, false, null, true, null, false, true, 7679);
                            // -1 is 0xFFFFFFFF, an opaque white background.
                            webView.setBackground(new ColorDrawable(-1));
                            // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so the page is fetched
                            // from the network and not from the cache.
                            webView.getSettings().setCacheMode(2);
                            webView.setDownloadListener(new DownloadStartListener(0));
                            // Settings, listeners and clients are all applied before loadUrl, so
                            // the first load already uses them; the WebViewUtil comes from the
                            // fragment's lazy webLoader.
                            DeviceUtils.configureWebView((WebViewUtil) ((Lazy) unitEmptyFragment.webLoader).getValue(), webView, webViewOptions, new WeakActionTask(weakReference, 5), new ActionRunner(webView, 7, unitEmptyFragment), new WeakDelegateCallback(weakReference, 12), null, null);
                            webView.loadUrl(url.toString());
                        }
                    }
                    // Cleared for every non-null URL, whether or not a load was started.
                    unitEmptyFragment.getViewModel().state.url = null;
                }
                return unit;
            default:
                CompletionStatus completionStatus = (CompletionStatus) obj;
                BugStore bugStore2 = UnitEmptyFragment.cache;
                // The status is only checked for null; applyCompletionStatus2 is called without
                // it.
                Intrinsics.checkNotNullParameter(completionStatus, "it");
                try {
                    unitEmptyFragment.applyCompletionStatus2();
                } catch (Throwable th) {
                    // Failures while applying the status are ignored.
                }
                return unit;
        }
    }
}
