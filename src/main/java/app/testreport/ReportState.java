/*
 * Mutable holder for the report screen's unit, WebView and question feedback, with value equality
 * over all three fields.
 */
package app.testreport;

import kotlin.jvm.internal.Intrinsics;

import android.webkit.WebView;

import com.ixnolor.android.core.domain.entities.unit.CourseUnit;

public final class ReportState {
    public String questionFeedback;
    public CourseUnit unit;
    public WebView webView;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportState)) {
            return false;
        }
        ReportState reportState = (ReportState)obj;
        // Each field is compared with a null-aware equality, so two null fields count as equal.
        if (!Intrinsics.areEqual(this.unit, reportState.unit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.webView, reportState.webView)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.questionFeedback, reportState.questionFeedback)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        CourseUnit unit = this.unit;
        int unitHash;
        if (unit == null) {
            unitHash = 0;
        } else {
            unitHash = unit.hashCode();
        }
        WebView webView = this.webView;
        int webViewHash;
        if (webView == null) {
            webViewHash = 0;
        } else {
            webViewHash = webView.hashCode();
        }
        // The hash is (h(unit) * 31 + h(webView)) * 31 + h(feedback), with 0 for null. Example:
        // null unit, null view and feedback "a" give 0 + 97 = 97.
        int result = (unitHash * 31 + webViewHash) * 31;
        String str = this.questionFeedback;
        int feedbackHash = 0;
        if (str != null) {
            feedbackHash = str.hashCode();
        }
        // The hash changes whenever a field is reassigned, so a state mutated while in a HashSet
        // is no longer found there.
        return result + feedbackHash;
    }

    @Override // java.lang.Object
    public final String toString() {
        CourseUnit unit = this.unit;
        WebView webView = this.webView;
        String str = this.questionFeedback;
        // The label reads "State", not the class name.
        StringBuilder sb = new StringBuilder("State(unit=");
        sb.append(unit);
        sb.append(", webView=");
        sb.append(webView);
        sb.append(", questionFeedback=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }
}
