/*
 * Event value that records which feature triggered a sync and when. Two events are equal when the
 * source is the same enum constant and the instants are equal.
 */
package app.twofactor.stepup;

import com.ixnolor.android.core.application.ui.two_factor_auth.step_up.TwoFactorStepUpTriggerSource;

import java.time.Instant;

import kotlin.jvm.internal.Intrinsics;

public final class SyncRequested extends StepUpEvent {
    public final TwoFactorStepUpTriggerSource source;
    public final Instant now;

    public SyncRequested(TwoFactorStepUpTriggerSource source, Instant now) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        this.now = now;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SyncRequested)) return false;
        SyncRequested syncRequested = (SyncRequested) o;
        // Sources are enum constants, so == is enough to compare them.
        if (this.source == syncRequested.source && Intrinsics.areEqual(this.now, syncRequested.now)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the source hash times 31 plus the time hash, so events with the same source
        // and different instants usually hash apart.
        return this.now.hashCode() + (this.source.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SyncRequested(source=" + this.source + ", now=" + this.now + ")";
    }
}
