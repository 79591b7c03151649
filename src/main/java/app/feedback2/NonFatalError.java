/*
 * A Throwable that carries only a message, used to report warnings as non-fatal errors. Equality,
 * hash code and string form all depend on the message alone, so two instances with the same text
 * are equal whatever their stack traces.
 */
package app.feedback2;

import kotlin.jvm.internal.Intrinsics;

public final class NonFatalError extends Throwable {
    /**
     * The message is passed to super and also kept here, checked as non-null, and getMessage
     * returns this field.
     */
    public final String message;

    public NonFatalError(String str) {
        super(str);
        Intrinsics.checkNotNullParameter(str, "message");
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NonFatalError)) {
            return false;
        }
        NonFatalError nonFatalError = (NonFatalError) obj;
        if (!Intrinsics.areEqual(this.message, nonFatalError.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // For the message "x" this gives "NonFatalError(message=x)".
        return new StringBuilder("NonFatalError(message=").append(this.message).append(")").toString();
    }
}
