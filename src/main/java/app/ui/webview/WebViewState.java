/*
 * Mutable state shared by the web view screen: the URL to load, the WebView, a context wrapper
 * whose base can be swapped, whether the page is a website, a pending file-viewer flag and whether
 * to check content type. WebViewViewModel creates and owns one instance, and LoadUrlAction writes
 * the URL, the content-type flag and the wrapper's base context into it. equals, hashCode and
 * toString all cover the same six fields.
 */
package app.ui.webview;

import android.content.MutableContextWrapper;
import android.net.Uri;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewState {
    public boolean checkContentTypeToImproveUX;
    /**
     * Must be set before hashCode is called, because hashCode reads it without a null check.
     */
    public MutableContextWrapper contextWrapper;
    /**
     * Boxed so that null can mean not yet known, separate from true and false.
     */
    public Boolean isWebsite;
    public boolean pendingFileViewer;
    public Uri url;
    public WebView webView;

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WebViewState)) {
            return false;
        }
        final WebViewState webViewState = (WebViewState) o;
        // Object fields compare through their own equals, and two nulls count as equal through
        // Intrinsics.areEqual.
        return Intrinsics.areEqual(this.url, webViewState.url) && Intrinsics.areEqual(this.webView, webViewState.webView) && Intrinsics.areEqual(this.contextWrapper, webViewState.contextWrapper) && Intrinsics.areEqual(this.isWebsite, webViewState.isWebsite) && this.pendingFileViewer == webViewState.pendingFileViewer && this.checkContentTypeToImproveUX == webViewState.checkContentTypeToImproveUX;
    }

    public final int hashCode() {
        final Uri url = this.url;
        // Stays 0 when isWebsite is null, which is that field's contribution to the hash.
        int hashCode = 0;
        int hashCode2;
        if (url == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = url.hashCode();
        }
        final WebView webView = this.webView;
        int hashCode3;
        if (webView == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = webView.hashCode();
        }
        final Boolean isWebsite = this.isWebsite;
        if (isWebsite != null) {
            hashCode = isWebsite.hashCode();
        }
        int n;
        if (this.pendingFileViewer) {
            n = 1231;
        }
        else {
            n = 1237;
        }
        int n2;
        if (this.checkContentTypeToImproveUX) {
            n2 = 1231;
        }
        else {
            n2 = 1237;
        }
        // Folds the fields with multiplier 31 in the order url, webView, contextWrapper,
        // isWebsite, pendingFileViewer, checkContentTypeToImproveUX; null object fields add 0 and
        // the booleans add 1231 or 1237.
        return ((((hashCode2 * 31 + hashCode3) * 31 + this.contextWrapper.hashCode()) * 31 + hashCode) * 31 + n) * 31 + n2;
    }

    @Override
    public final String toString() {
        final Uri url = this.url;
        final WebView webView = this.webView;
        final MutableContextWrapper contextWrapper = this.contextWrapper;
        final Boolean isWebsite = this.isWebsite;
        final boolean pendingFileViewer = this.pendingFileViewer;
        final boolean checkContentTypeToImproveUX = this.checkContentTypeToImproveUX;
        final StringBuilder sb = new StringBuilder();
        sb.append("State(url=");
        sb.append(url);
        sb.append(", webView=");
        sb.append(webView);
        sb.append(", contextWrapper=");
        sb.append(contextWrapper);
        sb.append(", isWebsite=");
        sb.append(isWebsite);
        sb.append(", pendingFileViewer=");
        sb.append(pendingFileViewer);
        sb.append(", checkContentTypeToImproveUX=");
        sb.append(checkContentTypeToImproveUX);
        sb.append(")");
        return sb.toString();
    }
}
