/*
 * Mutable holder for one unit's screen state: the unit info, whether it has loaded, and its
 * WebView. Equality and hashing cover all three fields and tolerate nulls.
 */
package app.unit.youtube;

import kotlin.jvm.internal.Intrinsics;

import android.webkit.WebView;

public final class UnitState {

    public UnitInfo unitInfo;
    public boolean hasLoaded;
    public WebView webView;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnitState)) return false;
        UnitState state = (UnitState) other;
        if (!Intrinsics.areEqual(this.unitInfo, state.unitInfo)) return false;
        if (this.hasLoaded != state.hasLoaded) return false;
        return Intrinsics.areEqual(this.webView, state.webView);
    }

    @Override
    public final int hashCode() {
        // Null fields count as 0, so a state with no info, not loaded and no view hashes to
        // (0*31+1237)*31+0 = 38347.
        int result = this.unitInfo == null ? 0 : this.unitInfo.hashCode();
        result = result * 31;
        result += this.hasLoaded ? 1231 : 1237;
        result = result * 31;
        result += this.webView == null ? 0 : this.webView.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "State(" +
                "unitInfo=" + this.unitInfo + ", " +
                "hasLoaded=" + this.hasLoaded + ", " +
                "webView=" + this.webView +
                ")";
    }

}
