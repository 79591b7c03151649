/*
 * Value pair of a message and a duration; equality and the hash both use the two fields.
 */
package app.ui.player;

import kotlin.jvm.internal.Intrinsics;

public final class MessageDuration {
    public int duration;
    public final String message;

    public MessageDuration(String message, int duration) {
        this.message = message;
        this.duration = duration;
        // Zero, negative and Integer.MAX_VALUE durations become 4, so 0 or -1 yields 4 while 7
        // stays 7; this overwrites the plain assignment just above.
        this.duration = (duration == Integer.MAX_VALUE || duration <= 0) ? 4 : duration;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MessageDuration)) {
            return false;
        }
        MessageDuration that = (MessageDuration) o;
        return Intrinsics.areEqual(this.message, that.message) && this.duration == that.duration;
    }

    @Override
    public final int hashCode() {
        return (this.message.hashCode() * 31) + this.duration;
    }

    @Override
    public final String toString() {
        return "MessageAndDuration(message=" + this.message + ", duration=" + this.duration + ")";
    }
}
