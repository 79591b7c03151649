/*
 * Value holder bundling three Observables a screen can subscribe to: sessions, errors and a
 * loading flag. Equality, hashing and the text form are all built from the three fields.
 */
package app.sectionlist;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class OutputState {
    public final Observable sessions;
    public final Observable errors;
    public final Observable isLoading;

    public OutputState(Observable sessions, Observable errors, Observable isLoading) {
        // Only isLoading is checked for null. sessions and errors may be null, and equals and
        // hashCode handle that.
        Intrinsics.checkNotNullParameter(isLoading, "isLoading");
        this.sessions = sessions;
        this.errors = errors;
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutputState)) {
            return false;
        }
        OutputState outputState = (OutputState) obj;
        if (!Intrinsics.areEqual(this.sessions, outputState.sessions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errors, outputState.errors)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isLoading, outputState.isLoading)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int sessionsHash = (this.sessions == null ? 0 : this.sessions.hashCode()) * 31;
        // The hash of sessions, or 0 when it is null, is multiplied by 31 and folded with the
        // errors stream by a shared helper. The hash of isLoading is then added.
        int combined = io.realm.b0_2.f(this.errors, sessionsHash, 31);
        return this.isLoading.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // The text is labelled Output rather than with the class name.
        StringBuilder sb2 = new StringBuilder("Output(sessions=");
        sb2.append(this.sessions);
        sb2.append(", errors=");
        sb2.append(this.errors);
        sb2.append(", isLoading=");
        return io.realm.b0_2.r(sb2, this.isLoading, ")");
    }
}
