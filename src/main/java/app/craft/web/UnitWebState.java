/*
 * Mutable holder for a craft unit screen: unit info, pending URL, current completion status, the
 * WebView and the context wrapper it was built on. CraftUnitViewModel creates one instance and
 * updates it in place, and WebViewLoader reads the WebView and clears the URL.
 */
package app.craft.web;

import android.content.MutableContextWrapper;
import android.webkit.WebView;

import com.ixnolor.android.core.application.ui.units.types.craft.CompletionStatus;

import kotlin.jvm.internal.Intrinsics;

public final class UnitWebState {
    /**
     * Must be non-null, since hashCode calls its hashCode; the model starts it at INCOMPLETE.
     */
    public CompletionStatus completionStatus;
    /**
     * Must be non-null for hashCode too; it is the context the model's WebView is built on.
     */
    public MutableContextWrapper contextWrapper;
    public UnitInfo unitInfo;
    public String url;
    public WebView webView;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnitWebState)) {
            return false;
        }
        UnitWebState unitWebState = (UnitWebState) obj;
        // All five fields count; the WebView and the wrapper are compared with their own equals.
        if (!Intrinsics.areEqual(this.unitInfo, unitWebState.unitInfo) || !Intrinsics.areEqual(this.url, unitWebState.url) || this.completionStatus != unitWebState.completionStatus || !Intrinsics.areEqual(this.webView, unitWebState.webView) || !Intrinsics.areEqual(this.contextWrapper, unitWebState.contextWrapper)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        UnitInfo unitInfo = this.unitInfo;
        int i = 0;
        int hashCode = (unitInfo == null ? 0 : unitInfo.hashCode()) * 31;
        String str = this.url;
        // Fields are folded in the order unitInfo, url, completionStatus, webView, contextWrapper,
        // multiplying by 31 at each step, and a null unitInfo, url or webView adds 0. Every field
        // is mutable, so the hash changes whenever a field does.
        int hashCode2 = (this.completionStatus.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31)) * 31;
        WebView webView = this.webView;

        if (webView != null) {
            i = webView.hashCode();
        }
        return this.contextWrapper.hashCode() + ((hashCode2 + i) * 31);
    }

    @Override
    public final String toString() {
        UnitInfo unitInfo = this.unitInfo;
        String str = this.url;
        CompletionStatus completionStatus = this.completionStatus;
        WebView webView = this.webView;
        MutableContextWrapper mutableContextWrapper = this.contextWrapper;
        return "State(unitInfo=" + unitInfo + ", url=" + str + ", completionStatus=" + completionStatus + ", webView=" + webView + ", contextWrapper=" + mutableContextWrapper + ")";
    }
}
