/*
 * An immutable holder for the step-up flow's eight fields, with equals, hashCode and toString over
 * all of them. A state comes from the full constructor, from the mask constructor for a default
 * state, or from copy, which starts from a given state and replaces only the fields whose mask bit
 * is clear. Only verdict must be non-null; challenge, deferredAt and lastSync may be null, and
 * equals and hashCode allow for that.
 */
package app.twofactor.stepup;

import com.ixnolor.android.core.application.ui.two_factor_auth.step_up.TwoFactorStepUpVerdict;
import com.ixnolor.android.core.platform.data.entities.generated.twofactor.TwoFactorAuthChallengeJson;

import java.time.Instant;

import kotlin.jvm.internal.Intrinsics;

/**
 * State of the two-factor step-up flow. In the mask constructor and in copy, a set bit i keeps
 * field i (counted from 0 in declaration order) at its default or at the given state's value, and
 * a clear bit takes the passed value.
 */
public final class StepUpState {
    public final boolean flowVisible;
    public final boolean verifyPending;
    public final boolean backgrounded;
    public final TwoFactorAuthChallengeJson challenge;
    public final Instant deferredAt;
    public final TwoFactorStepUpVerdict verdict;
    public final StepUpSyncIntent lastSync;
    public final boolean expiryHandled;

    public StepUpState(boolean flowVisible, boolean verifyPending, boolean backgrounded, TwoFactorAuthChallengeJson challenge,
            Instant deferredAt, TwoFactorStepUpVerdict verdict, StepUpSyncIntent lastSync, boolean expiryHandled) {
        // A null verdict fails at once with a NullPointerException, so every instance holds one.
        Intrinsics.checkNotNullParameter(verdict, "verdict");
        this.flowVisible = flowVisible;
        this.verifyPending = verifyPending;
        this.backgrounded = backgrounded;
        this.challenge = challenge;
        this.deferredAt = deferredAt;
        this.verdict = verdict;
        this.lastSync = lastSync;
        this.expiryHandled = expiryHandled;
    }

    /** Default state; only backgrounded may be given (bit 2 clear). */
    public StepUpState(int mask, boolean backgrounded) {
        // Bits other than 4 are ignored. With mask 0 and true, backgrounded is true; with mask 4,
        // it is false whatever is passed. All other fields take their defaults either way.
        this(false, false, (mask & 4) != 0 ? false : backgrounded, null, null, TwoFactorStepUpVerdict.notYetEvaluated, null, false);
    }

    public static StepUpState copy(StepUpState s, boolean flowVisible, boolean verifyPending, boolean backgrounded,
            TwoFactorAuthChallengeJson challenge, Instant deferredAt, TwoFactorStepUpVerdict verdict, StepUpSyncIntent lastSync,
            boolean expiryHandled, int mask) {
        // To change only the verdict, pass mask 223 (255 without bit 32): the other seven fields
        // come from s, and their passed arguments are ignored.
        return new StepUpState(
                (mask & 1) != 0 ? s.flowVisible : flowVisible,
                (mask & 2) != 0 ? s.verifyPending : verifyPending,
                (mask & 4) != 0 ? s.backgrounded : backgrounded,
                (mask & 8) != 0 ? s.challenge : challenge,
                (mask & 16) != 0 ? s.deferredAt : deferredAt,
                (mask & 32) != 0 ? s.verdict : verdict,
                (mask & 64) != 0 ? s.lastSync : lastSync,
                (mask & 128) != 0 ? s.expiryHandled : expiryHandled);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StepUpState)) return false;
        StepUpState that = (StepUpState) o;
        // The verdict is compared by identity; the nullable fields go through the null-aware
        // areEqual.
        return flowVisible == that.flowVisible && verifyPending == that.verifyPending && backgrounded == that.backgrounded
                && Intrinsics.areEqual(challenge, that.challenge) && Intrinsics.areEqual(deferredAt, that.deferredAt)
                && verdict == that.verdict && Intrinsics.areEqual(lastSync, that.lastSync) && expiryHandled == that.expiryHandled;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with factor 31, with null as 0, which keeps
        // hashCode consistent with equals.
        int h = Boolean.hashCode(flowVisible);
        h = h * 31 + Boolean.hashCode(verifyPending);
        h = h * 31 + Boolean.hashCode(backgrounded);
        h = h * 31 + (challenge == null ? 0 : challenge.hashCode());
        h = h * 31 + (deferredAt == null ? 0 : deferredAt.hashCode());
        h = h * 31 + verdict.hashCode();
        h = h * 31 + (lastSync == null ? 0 : lastSync.hashCode());
        return h * 31 + Boolean.hashCode(expiryHandled);
    }

    @Override
    public final String toString() {
        // The text is labelled TwoFactorStepUpState rather than with this class's name.
        return "TwoFactorStepUpState(flowVisible=" + flowVisible + ", verifyPending=" + verifyPending + ", backgrounded=" + backgrounded
                + ", challenge=" + challenge + ", deferredAt=" + deferredAt + ", verdict=" + verdict + ", lastSync=" + lastSync
                + ", expiryHandled=" + expiryHandled + ")";
    }
}
