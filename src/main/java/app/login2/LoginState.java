/*
 * Holds the pop-up's entered domain and its current login type as a value object, with equality,
 * hashing and text form all built from both fields.
 */
package app.login2;

import android.support.v4.media.session.LoginType;

import kotlin.jvm.internal.Intrinsics;

public final class LoginState {
    public String domain;
    public LoginType loginType;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginState)) {
            return false;
        }
        LoginState state = (LoginState) obj;
        if (!Intrinsics.areEqual(this.domain, state.domain)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loginType, state.loginType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * domain hash + type hash, so states that are equal field by field also hash
        // alike; both fields must be non-null here.
        int iHashCode = this.domain.hashCode() * 31;
        iHashCode += this.loginType.hashCode();
        return iHashCode;
    }

    @Override
    public final String toString() {
        return "State(domain=" + this.domain + ", loginType=" + this.loginType + ")";
    }
}
