/*
 * Event value that names where a verify tap came from. Two taps are equal when they share the same
 * source constant.
 */
package app.twofactor.stepup;

import com.ixnolor.android.core.application.ui.two_factor_auth.step_up.TwoFactorStepUpVerifySource;

import kotlin.jvm.internal.Intrinsics;

/**
 * User tapped the verify action.
 */
public final class VerifyTapped extends StepUpEvent {
    public final TwoFactorStepUpVerifySource source;

    /**
     * Rejects a null source, so hashCode can call source.hashCode() and equals can compare
     * constants with ==.
     */
    public VerifyTapped(TwoFactorStepUpVerifySource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VerifyTapped)) return false;
        VerifyTapped verifyTapped = (VerifyTapped) o;
        return this.source == verifyTapped.source;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final String toString() {
        return "VerifyTapped(source=" + this.source + ")";
    }
}
