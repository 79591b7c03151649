/*
 * Event value that carries the instant at which a step-up deferral was saved. Two events are equal
 * when their instants are equal, and a null instant is allowed and hashes to 0.
 */
package app.twofactor.stepup;

import java.time.Instant;

import kotlin.jvm.internal.Intrinsics;

public final class DeferralPersisted extends StepUpEvent {
    /** Time at which the deferral was persisted. */
    public final Instant deferredAt;

    /**
     * The instant is stored as given, with no null check, and equals, hashCode and toString all
     * handle a null value.
     */
    public DeferralPersisted(Instant deferredAt) {
        this.deferredAt = deferredAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeferralPersisted)) return false;
        DeferralPersisted deferralPersisted = (DeferralPersisted) o;
        if (Intrinsics.areEqual(this.deferredAt, deferralPersisted.deferredAt)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        Instant instant = this.deferredAt;
        if (instant == null) {
            return 0;
        }
        return instant.hashCode();
    }

    @Override
    public final String toString() {
        return "DeferralPersisted(deferredAt=" + this.deferredAt + ")";
    }
}
