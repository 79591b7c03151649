/*
 * Mutable holder of one unit screen's state: the current unit info and URL, the WebView and the
 * MutableContextWrapper that view was built on. UnitWebViewModel creates it with only the wrapper
 * set and then adds the web view, and it nulls the web view when cleared. UnitRefreshMapper skips
 * reloading once url is non-null.
 */
package app.unit.empty;

import kotlin.jvm.internal.Intrinsics;

import android.content.MutableContextWrapper;
import android.webkit.WebView;

import java.net.URL;

public final class UnitViewState {
    public MutableContextWrapper contextWrapper;
    public UnitInfo unitInfo;
    public URL url;
    public WebView webView;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnitViewState)) {
            return false;
        }
        UnitViewState unitViewState = (UnitViewState) other;
        // WebView compares by identity because Android views don't override equals, so two states
        // match only when they share the same view instance.
        if (!Intrinsics.areEqual(this.unitInfo, unitViewState.unitInfo) || !Intrinsics.areEqual(this.url, unitViewState.url) || !Intrinsics.areEqual(this.webView, unitViewState.webView) || !Intrinsics.areEqual(this.contextWrapper, unitViewState.contextWrapper)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        UnitInfo unitInfo = this.unitInfo;
        int iHashCode = (unitInfo == null ? 0 : unitInfo.hashCode()) * 31;
        URL url = this.url;
        int iHashCode2 = (iHashCode + (url == null ? 0 : url.hashCode())) * 31;
        WebView webView = this.webView;
        // contextWrapper is hashed with no null check, so it must be set before hashCode is
        // called; the view model sets it at construction.
        return this.contextWrapper.hashCode() + ((iHashCode2 + (webView != null ? webView.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "State(unitInfo=" + this.unitInfo + ", url=" + this.url + ", webView=" + this.webView + ", contextWrapper=" + this.contextWrapper + ")";
    }
}
