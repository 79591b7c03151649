/*
 * Mutable state shared by TermsViewModel and the fragment: the optional dismissal callback, the
 * WebView that renders the terms, the cached terms reply, and a first-appearance flag. equals,
 * hashCode and toString are value-based over all four fields.
 */
package app.terms;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.webkit.WebView;

import com.ixnolor.android.core.platform.data.entities.generated.user.responses.TermsResponseJson;

public final class TermsState {
    /**
     * Runs after a dismissal in TermsDialogAction mode 3 and after a rejection sign-out. A null
     * value means there is no callback.
     */
    public Function0 onDismiss;
    /**
     * Created by TermsViewModel and set to null once destroyed in onCleared. Anything reading it
     * must check for null.
     */
    public WebView webView;
    /**
     * Cache read by the load stream. A reply with non-empty text avoids a new request.
     */
    public TermsResponseJson termsResponse;
    public boolean isFirstAppearance;

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TermsState)) {
            return false;
        }
        TermsState termsState = (TermsState) obj;
        if (!Intrinsics.areEqual(this.onDismiss, termsState.onDismiss)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.webView, termsState.webView) || !Intrinsics.areEqual(this.termsResponse, termsState.termsResponse) || this.isFirstAppearance != termsState.isFirstAppearance) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        Function0 actionCallback = this.onDismiss;
        int i = 0;
        // Each field's hash is folded in with the multiplier 31, and a null field counts as 0.
        int hashCode = (actionCallback == null ? 0 : actionCallback.hashCode()) * 31;
        WebView webView = this.webView;
        int hashCode2 = (hashCode + (webView == null ? 0 : webView.hashCode())) * 31;
        TermsResponseJson termsResponseJson = this.termsResponse;
        if (termsResponseJson != null) {
            i = termsResponseJson.hashCode();
        }
        // 1231 and 1237 are what Boolean.hashCode returns for true and false. For example, a state
        // whose other fields are all null and whose flag is true hashes to 1231.
        return ((hashCode2 + i) * 31) + (this.isFirstAppearance ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        Function0 actionCallback = this.onDismiss;
        WebView webView = this.webView;
        TermsResponseJson termsResponseJson = this.termsResponse;
        boolean z = this.isFirstAppearance;
        StringBuilder sb = new StringBuilder("State(onDismiss=");
        sb.append(actionCallback);
        sb.append(", webView=");
        sb.append(webView);
        sb.append(", termsResponse=");
        sb.append(termsResponseJson);
        sb.append(", isFirstAppearance=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
