/*
 * Event value that wraps the login result of a finished re-verification. Equality, hash and text
 * all delegate to that one result, so two completions with equal results compare equal.
 */
package app.twofactor.stepup;

import login.result.LoginResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * Re-verification finished with the given login result.
 */
public final class ReVerifyCompleted extends StepUpEvent {
    public final LoginResult result;

    /**
     * Rejects a null result, which lets hashCode call result.hashCode() without a null guard.
     */
    public ReVerifyCompleted(LoginResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReVerifyCompleted)) return false;
        ReVerifyCompleted reVerifyCompleted = (ReVerifyCompleted) o;
        if (Intrinsics.areEqual(this.result, reVerifyCompleted.result)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "ReVerifyCompleted(result=" + this.result + ")";
    }
}
