/*
 * Mutable title and message pair that ErrorMessageMapper returns, with value-based equals,
 * hashCode and toString.
 */
package app.ui.core;

public final class ErrorMessage {
    public String title;
    public String message;

    public ErrorMessage(String title, String message) {
        this.title = title;
        this.message = message;
    }

    /**
     * Both fields are compared with Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise calls String.equals.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ErrorMessage)) {
            return false;
        }
        ErrorMessage other = (ErrorMessage) object;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        return true;
    }

    /**
     * Example: title "A" (hash 65) and message "B" (hash 66) give 66 + 65 * 31 = 2081.
     */
    @Override
    public final int hashCode() {
        return this.message.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ErrorMessage(title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", message=");
        return stringBuilder.append(this.message).append(")").toString();
    }

    /**
     * Leaves both fields null. ErrorMessageMapper fills them in right after construction.
     */
    public ErrorMessage() {
    }
}
