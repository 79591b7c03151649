/*
 * Value recording which trigger source asked for a sync and when; the reducer puts one into the
 * state for each SyncRequested event.
 */
package app.twofactor.stepup;

import com.ixnolor.android.core.application.ui.two_factor_auth.step_up.TwoFactorStepUpTriggerSource;

import java.time.Instant;

public final class StepUpSyncIntent {
    public final Instant at;
    public final TwoFactorStepUpTriggerSource source;

    public StepUpSyncIntent(TwoFactorStepUpTriggerSource source, Instant at) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        this.at = at;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StepUpSyncIntent)) {
            return false;
        }
        StepUpSyncIntent stepUpSyncIntent = (StepUpSyncIntent) other;
        // Equal only when both source and time match, so two requests from one source at different
        // instants are different intents.
        return this.source == stepUpSyncIntent.source && kotlin.jvm.internal.Intrinsics.areEqual(this.at, stepUpSyncIntent.at);
    }

    public final int hashCode() {
        // The hash is 31 times the source hash plus the time hash, built from the same two fields
        // that equals compares.
        return this.at.hashCode() + (this.source.hashCode() * 31);
    }

    public final String toString() {
        return "TwoFactorStepUpSyncIntent(source=" + this.source + ", at=" + this.at + ")";
    }
}
