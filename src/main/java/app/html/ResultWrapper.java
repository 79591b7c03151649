package app.html;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one value that may be null, so that an Rx stream, which can't carry null, can carry
 * "no value".
 */
public final class ResultWrapper extends wrappers.Holder {

    public ResultWrapper(Object value) {
        super(value);
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ResultWrapper && Intrinsics.areEqual(this.value, ((ResultWrapper) other).value);
    }

    @Override
    public final int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Optional(value=" + this.value + ")";
    }
}
