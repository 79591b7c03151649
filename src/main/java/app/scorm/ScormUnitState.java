/*
 * Mutable state of one SCORM unit screen, shared by the view model, the fragment callbacks and the
 * pop-up handler, which read and write its public fields directly. It holds the unit description,
 * the URL, the host WebView and its MutableContextWrapper. It also holds an optional pop-up
 * WebView with the Message that requested it, the completion status and a pop-up flag. equals,
 * hashCode and toString cover all eight fields, so two states with the same field values are
 * equal. Because every field can change, the hash changes with them, so an instance should not be
 * mutated while used as a key in a hash-based set or map.
 */
package app.scorm;

import android.content.MutableContextWrapper;
import android.os.Message;
import android.webkit.WebView;

import com.ixnolor.android.core.application.ui.units.types.scorm.CompletionStatus;

import java.net.URL;

import kotlin.jvm.internal.Intrinsics;

public final class ScormUnitState {
    /**
     * Compared by identity in equals and dereferenced in hashCode, so it must be non-null.
     */
    public CompletionStatus completionStatus;
    /**
     * Dereferenced unconditionally in hashCode; the other object fields may be null.
     */
    public MutableContextWrapper contextWrapper;
    public WebView hostWebView;
    public boolean isPopUpOpen;
    /**
     * Set together with popUpWebView by CreateWindowHandler from the Message passed in with the
     * window request.
     */
    public Message popUpMessage;
    /**
     * Non-null while a pop-up exists; CreateWindowHandler creates no further pop-up until this is
     * null again.
     */
    public WebView popUpWebView;
    public UnitInfo unitInfo;
    /**
     * Null until a URL is resolved; ScormUnitRefresher starts loading only while it is null.
     */
    public URL url;

    public ScormUnitState(UnitInfo unitInfo, URL url, WebView hostWebView, MutableContextWrapper contextWrapper, WebView popUpWebView, Message popUpMessage, CompletionStatus completionStatus, boolean isPopUpOpen) {
        this.unitInfo = unitInfo;
        this.url = url;
        this.hostWebView = hostWebView;
        this.contextWrapper = contextWrapper;
        this.popUpWebView = popUpWebView;
        this.popUpMessage = popUpMessage;
        this.completionStatus = completionStatus;
        this.isPopUpOpen = isPopUpOpen;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScormUnitState)) {
            return false;
        }
        ScormUnitState scormUnitState = (ScormUnitState) obj;
        if (!Intrinsics.areEqual(this.unitInfo, scormUnitState.unitInfo) || !Intrinsics.areEqual(this.url, scormUnitState.url) || !Intrinsics.areEqual(this.hostWebView, scormUnitState.hostWebView) || !Intrinsics.areEqual(this.contextWrapper, scormUnitState.contextWrapper) || !Intrinsics.areEqual(this.popUpWebView, scormUnitState.popUpWebView) || !Intrinsics.areEqual(this.popUpMessage, scormUnitState.popUpMessage) || this.completionStatus != scormUnitState.completionStatus || this.isPopUpOpen != scormUnitState.isPopUpOpen) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        UnitInfo unitInfo = this.unitInfo;
        int hashCode = (unitInfo == null ? 0 : unitInfo.hashCode()) * 31;
        URL url = this.url;
        int hashCode2 = (hashCode + (url == null ? 0 : url.hashCode())) * 31;
        WebView webView = this.hostWebView;
        int hashCode3 = (this.contextWrapper.hashCode() + ((hashCode2 + (webView == null ? 0 : webView.hashCode())) * 31)) * 31;
        WebView webView2 = this.popUpWebView;
        int hashCode4 = (hashCode3 + (webView2 == null ? 0 : webView2.hashCode())) * 31;
        Message message = this.popUpMessage;
        // The last step adds 1231 when isPopUpOpen is true and 1237 when false, the
        // Boolean.hashCode values, so states that differ only in that flag hash 6 apart.
        return (this.completionStatus.hashCode() + ((hashCode4 + (message != null ? message.hashCode() : 0)) * 31)) * 31 + (this.isPopUpOpen ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        UnitInfo unitInfo = this.unitInfo;
        URL url = this.url;
        WebView webView = this.hostWebView;
        MutableContextWrapper mutableContextWrapper = this.contextWrapper;
        WebView webView2 = this.popUpWebView;
        Message message = this.popUpMessage;
        CompletionStatus scormUnitViewModel$CompletionStatus = this.completionStatus;
        boolean isPopUpOpen = this.isPopUpOpen;
        StringBuilder sb = new StringBuilder();
        sb.append("State(unitInfo=");
        sb.append(unitInfo);
        sb.append(", url=");
        sb.append(url);
        sb.append(", hostWebView=");
        sb.append(webView);
        sb.append(", contextWrapper=");
        sb.append(mutableContextWrapper);
        sb.append(", popUpWebView=");
        sb.append(webView2);
        sb.append(", popUpMessage=");
        sb.append(message);
        sb.append(", completionStatus=");
        sb.append(scormUnitViewModel$CompletionStatus);
        sb.append(", isPopUpOpen=");
        sb.append(isPopUpOpen);
        sb.append(")");
        return sb.toString();
    }
}
