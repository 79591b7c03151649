/*
 * Result of StepUpCoordinator.reduce: the next step-up state together with the list of actions
 * that handleAction should carry out. Equality compares both parts. An empty action list means the
 * state change is the whole outcome.
 */
package app.twofactor.stepup;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TwoFactorStepUpReduction {
    public final StepUpState state;
    public final List actions;

    /**
     * Both parts must be non-null, so reduce passes an empty list, never null, when there is
     * nothing to do.
     */
    public TwoFactorStepUpReduction(StepUpState state, List actions) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.state = state;
        this.actions = actions;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TwoFactorStepUpReduction)) return false;
        TwoFactorStepUpReduction twoFactorStepUpReduction = (TwoFactorStepUpReduction) o;
        if (Intrinsics.areEqual(this.state, twoFactorStepUpReduction.state) && Intrinsics.areEqual(this.actions, twoFactorStepUpReduction.actions)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return this.actions.hashCode() + (this.state.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TwoFactorStepUpReduction(state=" + this.state + ", actions=" + this.actions + ")";
    }
}
