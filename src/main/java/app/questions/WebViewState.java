/*
 * Mutable pair of a cached ObservableWebView and a flag saying whether it has been populated.
 * Equality, hashing and text form are value-based over both fields, in the style of a Kotlin data
 * class.
 */
package app.questions;

import kotlin.jvm.internal.Intrinsics;

import app.webview3.ObservableWebView;

public final class WebViewState {
    /**
     * Both fields are mutable and feed equals and hashCode, so changing them changes the hash of a
     * state already stored in a hashed collection.
     */
    public ObservableWebView webView;
    public boolean hasPopulatedWebView;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WebViewState)) {
            return false;
        } else {
            WebViewState otherState = (WebViewState)other;
            // Intrinsics.areEqual handles null, so two states that both lack a web view match on
            // this field.
            if (!Intrinsics.areEqual(this.webView, otherState.webView)) {
                return false;
            } else {
                return this.hasPopulatedWebView == otherState.hasPopulatedWebView;
            }
        }
    }

    @Override
    public int hashCode() {
        ObservableWebView currentWebView = this.webView;
        int result;
        if (currentWebView == null) {
            result = 0;
        } else {
            result = currentWebView.hashCode();
        }

        // The flag adds 1231 for true and 1237 for false, as Boolean.hashCode does; for example,
        // no web view and false gives 0 * 31 + 1237 = 1237.
        result *= 31;
        int flagHash;
        if (this.hasPopulatedWebView) {
            flagHash = 1231;
        } else {
            flagHash = 1237;
        }

        return result + flagHash;
    }

    @Override
    public String toString() {
        ObservableWebView currentWebView = this.webView;
        boolean populated = this.hasPopulatedWebView;
        return "State(webView=" + currentWebView + ", hasPopulatedWebView=" + populated + ")";
    }
}
