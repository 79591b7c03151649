/*
 * Immutable pair of a main message and an optional submessage, compared by value; EventAdapter
 * resolves both parts and joins them with a space.
 */
package app.ui.message;

import kotlin.jvm.internal.Intrinsics;

public final class FullMessage {
    public final StringWithStringArg message;
    public final StringWithStringArg submessage;

    public FullMessage(StringWithStringArg message, StringWithStringArg submessage) {
        this.message = message;
        this.submessage = submessage;
    }

    public final boolean equals(Object o) {
        return this == o || o instanceof FullMessage
                && Intrinsics.areEqual(message, ((FullMessage) o).message)
                && Intrinsics.areEqual(submessage, ((FullMessage) o).submessage);
    }

    public final int hashCode() {
        // message must be non-null here, since its hashCode is called directly; a null submessage
        // counts as 0.
        int result = 31 * message.hashCode();
        return (submessage == null ? 0 : submessage.hashCode()) + result;
    }

    public final String toString() {
        return "FullMessage(message=" + message + ", submessage=" + submessage + ")";
    }
}
