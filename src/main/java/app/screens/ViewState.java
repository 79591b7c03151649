/*
 * Holds the SessionController's screen state: an optional full-screen view and a pending
 * force-sign-out flag. It has value equality over both fields.
 */
package app.screens;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewState {
    public View fullScreenView;
    public boolean pendingForceSignOut;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewState)) {
            return false;
        }
        ViewState viewState = (ViewState) other;
        if (!Intrinsics.areEqual(this.fullScreenView, viewState.fullScreenView)) {
            return false;
        }
        if (this.pendingForceSignOut == viewState.pendingForceSignOut) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        View view = this.fullScreenView;
        if (view != null) {
            hashCode = view.hashCode();
        } else {
            hashCode = 0;
        }
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For example, a
        // null view with the flag true hashes to 0 × 31 + 1231 = 1231.
        return (hashCode * 31) + (this.pendingForceSignOut ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "State(fullScreenView=" + this.fullScreenView + ", isPendingForceSignOutHandling=" + this.pendingForceSignOut + ")";
    }
}
