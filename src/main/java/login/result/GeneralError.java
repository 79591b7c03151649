/*
 * Wraps a Throwable as a LoginError and rejects null when it is constructed.
 */
package login.result;

import kotlin.jvm.internal.Intrinsics;

public class GeneralError extends LoginError {
    public final Throwable throwable;

    public GeneralError(Throwable throwable) {
        // Fails at once on null, because hashCode calls throwable.hashCode() with no null check.
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof GeneralError)) {
            return false;
        } else {
            GeneralError that = (GeneralError) object;
            // Throwable does not override equals, so unless a subclass does, two GeneralErrors
            // match only when they wrap the same exception object.
            if (!Intrinsics.areEqual(this.throwable, that.throwable)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        return this.throwable.hashCode();
    }

    public final String toString() {
        return "General(throwable=" + this.throwable + ")";
    }
}
