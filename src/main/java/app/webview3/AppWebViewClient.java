/*
 * Controls navigation and error reporting for the app's WebView. Both shouldOverrideUrlLoading
 * overloads feed handleUrl. handleUrl decides whether a URL is blocked, given to a configured
 * handler, opened outside the WebView, loaded in place, or routed through UrlRouter. Page start,
 * commit and finish are forwarded to ActionCallback listeners. onPageStarted records pageUrl and
 * clears handledExternally, and both onReceivedError overloads compare against pageUrl, so only
 * failures of the page itself reach showError. showError blanks the page, logs it and reports an
 * error object to navigationListener.
 */
package app.webview3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import app.ui.core.CancelledException;
import app.ui.core.FailureException;
import app.ui.core.GenericError;
import app.ui.core.WebViewOptions;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;


import app.ui.player.DeepLinkHandler;
import app.ui.player.ExternalUrlHandler;
import app.ui.player.UrlRouter;

import androidx.webkit.WebViewAssetLoader;
import kotlin.collections.CollectionsKt;
import app.device2.Logger2;
import logging.LogHelpers;
import media.proxy.ProxyServer;
import surveys.ErrorLogger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

public final class AppWebViewClient extends WebViewClient {
    /**
     * Receives one of FailureException, CancelledException.INSTANCE or GenericError.INSTANCE from
     * showError.
     */
    public final Function1 navigationListener;
    public final ActionCallback startListener;
    public final ActionCallback commitListener;
    public final ActionCallback finishListener;
    /**
     * Answers intercepted requests in shouldInterceptRequest.
     */
    public final WebViewAssetLoader handlers;

    public final Logger2 log;
    public final ProxyServer webServer;

    /**
     * Set when handleUrl or showError hands a URL outside the WebView; while set, error callbacks
     * for the current page are ignored. Each page start clears it.
     */
    public boolean handledExternally;
    /**
     * True until the first page finishes or handleUrl reaches its routing step, whichever comes
     * first.
     */
    public boolean initialLoad;
    public final WebViewOptions settings;
    public final Function1 authHandler;

    /**
     * URL of the page last started; errors for any other URL, such as a failed image, are ignored.
     */
    public String pageUrl;

    public AppWebViewClient(Logger2 log, ProxyServer webServer, WebViewAssetLoader interceptors, WebViewOptions webViewOptions, Function1 function1, ActionCallback actionCallback, ActionCallback actionCallback2, ActionCallback actionCallback3, Function1 transactionWrapper) {
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(webServer, "webServer");
        this.log = log;
        this.webServer = webServer;
        this.handlers = interceptors;
        this.settings = webViewOptions;
        this.navigationListener = function1;
        // The three ActionCallback parameters are not stored in declaration order: the first
        // becomes the commit listener, the second the finish listener, and the third the start
        // listener.
        this.commitListener = actionCallback;
        this.finishListener = actionCallback2;
        this.startListener = actionCallback3;
        this.authHandler = transactionWrapper;
        this.initialLoad = true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (webView == null) {
            // Without a WebView the base class decides, since handleUrl needs the view's context.
            return super.shouldOverrideUrlLoading(null, url);
        }
        if (url == null) {
            return super.shouldOverrideUrlLoading(webView, "");
        }
        // The legacy overload has no redirect information, so it always passes false.
        return handleUrl(webView, url, Uri.parse(url).getHost(), false);
    }

    @Override
    public final void onPageCommitVisible(WebView webView, String url) {
        super.onPageCommitVisible(webView, url);
        ActionCallback commitCb = commitListener;
        if (commitCb != null) {
            commitCb.invoke(webView, url);
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        pageUrl = url;
        // Cleared on each new page so an external hand-off of the previous page does not hide this
        // page's errors.
        handledExternally = false;
        ActionCallback startCb = startListener;
        if (startCb != null) {
            startCb.invoke(webView, url);
        }
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        String localPageUrl = pageUrl;
        if (localPageUrl != null) {
            String requestUrl = null;

            if (Intrinsics.areEqual(localPageUrl, String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null))) {
                // Below API 23 the error's toString is used, since getDescription is not available
                // there.
                String errorMessage = (Build.VERSION.SDK_INT < 23) ? webResourceError != null ? webResourceError.toString() : null : webResourceError != null ? webResourceError.getDescription() != null ? webResourceError.getDescription().toString() : null : null;

                if (handledExternally) {
                    return;
                }

                if (webResourceRequest != null && webResourceRequest.getUrl() != null) {
                    requestUrl = webResourceRequest.getUrl().toString();
                }

                showError(webView, errorMessage, requestUrl);
                return;
            }
        }
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        // Returning true tells the system the app has dealt with the lost render process, so the
        // app process is not ended with it.
        super.onRenderProcessGone(webView, renderProcessGoneDetail);
        return true;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Requests the asset loader's routes match are answered from the app's assets; null lets
        // the WebView load the request itself.
        return handlers.shouldInterceptRequest(request.getUrl());
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // Ends the initial-load phase, so later links handled by handleUrl may open in the same
        // WebView.
        initialLoad = false;
        ActionCallback callback = finishListener;
        if (callback != null) {
            callback.invoke(webView, url);
        }

        // Hides the view tagged "progress" inside the WebView; 8 is View.GONE.
        ViewGroup viewGroup = webView != null ? (ViewGroup) webView.findViewWithTag("progress") : null;
        if (viewGroup != null) {
            viewGroup.setVisibility(8);
        }
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        String currentUrl = pageUrl;
        if (currentUrl == null) return;
        // Same rule as the request-based overload: only failures of the page being loaded reach
        // showError.
        if (currentUrl.equals(failingUrl)) {
            if (handledExternally) {
                return;
            }
            showError(webView, description, failingUrl);
        }
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String host, String realm) {
        Function1 transactionWrapper = authHandler;
        if (transactionWrapper == null) {
            // Without a handler the default WebViewClient behavior applies; otherwise the handler
            // receives the HttpAuthHandler to proceed or cancel.
            super.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
        } else {
            transactionWrapper.invoke(httpAuthHandler);
        }
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // The base class's default handling cancels the load, so the error is then only logged.
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
        String stringBuilder;
        if (sslError == null) {
            stringBuilder = "*** WebView SSL Error: " + "";
        } else {
            StringBuilder builder = new StringBuilder("*** WebView SSL Error: ");
            builder.append(sslError != null ? sslError.toString() : null);
            stringBuilder = builder.toString();
        }

        Logger2 logger = log;
        LogHelpers.logError(logger, stringBuilder);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        if (webView == null) {
            return super.shouldOverrideUrlLoading(null, webResourceRequest);
        }
        if (webResourceRequest != null && webResourceRequest.getUrl() != null) {
            String uri = webResourceRequest.getUrl().toString();
            Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
            String host = webResourceRequest.getUrl() != null ? webResourceRequest.getUrl().getHost() : null;
            boolean isRedirect = webResourceRequest.isRedirect();
            webResourceRequest.isForMainFrame();
            webResourceRequest.hasGesture();
            // Redirects are passed on so handleUrl can let them load in the WebView.
            return handleUrl(webView, uri, host, isRedirect);
        }
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    /**
     * The page is blanked before reporting, so the WebView's own error page is not left on screen.
     */
    public final void showError(WebView webView, String description, String failingUrl) {
        String lowerCase;
        if (webView != null) {
            webView.loadData("", "", "");
        }

        String message = "*** WebView Error: " + (failingUrl == null ? "" : failingUrl) + " -> " + (description != null ? description : "");
        Logger2 logger = log;
        LogHelpers.logError(logger, message);

        Function1 callback = navigationListener;
        if (description != null) {
            // Lower-casing with Locale.ROOT makes the match ignore case, so
            // "net::ERR_INTERNET_DISCONNECTED" matches below.
            lowerCase = description.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        } else {
            lowerCase = null;
        }

        // For an unknown scheme, an external handler is tried first; if it accepts the URL, no
        // error is reported. Otherwise FailureException is reported. If the WebView, its context
        // or the URL is null, the code falls through to GenericError.
        if (Intrinsics.areEqual(lowerCase, "net::err_unknown_url_scheme")) {
            if (webView != null) {
                Context context = webView.getContext();
                if (context != null && failingUrl != null) {
                    ExternalUrlHandler externalUrlHandler = new ExternalUrlHandler(context, 1);
                    if (ErrorLogger.tryHandle(externalUrlHandler, failingUrl)) {
                        handledExternally = true;
                        return;
                    }

                    if (callback != null) {
                        callback.invoke(new FailureException());
                    }
                    return;
                }
            }
        } else if (Intrinsics.areEqual(lowerCase, "net::err_internet_disconnected")) {
            // A lost connection is reported as CancelledException.
            if (callback != null) {
                callback.invoke(CancelledException.INSTANCE);
            }
            return;
        }

        // Every other description, including null, is reported as GenericError.
        if (callback != null) {
            callback.invoke(GenericError.INSTANCE);
        }
    }

    /**
     * Returns true when the WebView must not load the URL itself. The steps run in a fixed order,
     * and the first step that claims the URL wins.
     */
    public final boolean handleUrl(WebView webView, String url, String host, boolean isRedirect) {
        // Trailing slashes are dropped, so the proxy URL with or without a final '/' is blocked.
        String proxyUrl = StringsKt.trimEnd(url, '/');
        if (Intrinsics.areEqual(proxyUrl, webServer.getProxyUrl())) {
            return true;
        }

        Function3 interceptHandler = settings.urlOverrideHandler;
        // A configured handler that returns true takes the URL, and nothing further runs.
        if (interceptHandler != null && ((Boolean) interceptHandler.invoke(webView, url, host))) {
            return true;
        }

        Context context = webView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

        ExternalUrlHandler externalUrlHandler = new ExternalUrlHandler(context, 1);
        boolean canHandleExternal = ErrorLogger.tryHandle(externalUrlHandler, url);
        // Marks the page as handled outside, so a later error for it is not shown.
        if (canHandleExternal) {
            handledExternally = true;
            return true;
        }

        Locale localeObj = Locale.ROOT;

        String lowerCaseUrl = url.toLowerCase(localeObj);
        Intrinsics.checkNotNullExpressionValue(lowerCaseUrl, "toLowerCase(...)");

        boolean shouldTreatAsExternal;

        // mailto: and tel: links open outside the WebView, and the result of open decides whether
        // loading is blocked.
        if (StringsKt.startsWith(lowerCaseUrl, "mailto:", false)) {
            shouldTreatAsExternal = externalUrlHandler.open(url);
        } else {
            String lowerCaseTel = url.toLowerCase(localeObj);
            Intrinsics.checkNotNullExpressionValue(lowerCaseTel, "toLowerCase(...)");

            if (StringsKt.startsWith(lowerCaseTel, "tel:", false)) {
                shouldTreatAsExternal = externalUrlHandler.open(url);
            } else {
                Iterable prefixes = (Iterable) CollectionsKt.listOf(new String[]{"http", "https"});
                boolean foundMatch = false;

                if (!(prefixes instanceof Collection) || !((Collection) prefixes).isEmpty()) {
                    Iterator it = prefixes.iterator();
                    while (it.hasNext()) {
                        String rawPrefix = (String) it.next();
                        String prefixLower = rawPrefix.toLowerCase(localeObj);
                        Intrinsics.checkNotNullExpressionValue(prefixLower, "toLowerCase(...)");
                        String urlLower = url.toLowerCase(localeObj);
                        Intrinsics.checkNotNullExpressionValue(urlLower, "toLowerCase(...)");

                        if (StringsKt.startsWith(urlLower, prefixLower.concat("://"), false)) {
                            foundMatch = true;
                            break;
                        }
                    }
                }
                // Schemes other than http(s) are passed to the external handler
                if (!foundMatch) {
                    // open's result is ignored here; any non-http(s) URL is blocked either way.
                    externalUrlHandler.open(url);
                }

                shouldTreatAsExternal = !foundMatch;
            }
        }

        if (shouldTreatAsExternal) {
            return true;
        }

        // http(s) redirects always load in the WebView without host checks or routing.
        if (isRedirect) {
            return false;
        }

        if (settings.lockToHost) {
            String originalUrl = webView.getUrl();
            boolean hostMatches = Intrinsics.areEqual(Uri.parse(originalUrl != null ? originalUrl : "").getHost(), host);
            boolean shouldLoadInWebView = !hostMatches;

            if (!hostMatches) {
                DeepLinkHandler.instance.handle(url);
            }
            return shouldLoadInWebView;
        }

        // Read and cleared together, so only the first navigation that reaches this point is
        // treated as initial.
        boolean wasInitialLoad = initialLoad;
        initialLoad = false;

        // For example, with openAllLinksInSelfContainedWebView false, isScorm true and a non-proxy
        // URL, this is false on the first such navigation and true afterwards.
        boolean shouldOpenInSameWebView = !wasInitialLoad
                && (settings.openAllLinksInSelfContainedWebView || settings.isScorm && !webServer.isProxyUrl(url));

        Context webContext = webView.getContext();
        Intrinsics.checkNotNullExpressionValue(webContext, "getContext(...)");
        return new UrlRouter(webContext, shouldOpenInSameWebView).open(url);
    }
}
