/*
 * Pairs an optional string resource id with string format arguments; resolve turns them into text,
 * and EventAdapter calls it for each message part.
 */
package app.ui.message;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.List;

import kotlin.collections.EmptyList;

public class StringWithStringArg {
    public final Integer stringRes;
    public final List<String> args;
    public StringWithStringArg(Integer stringRes, List<String> list) {
        this.stringRes = stringRes;
        this.args = list;
    }
    public final String resolve(Context context) {
        String message = "";
        // A null id, or any exception from lookup or formatting below, yields the empty string, so
        // resolve never returns null.
        if (stringRes == null) return "";
        try {
            message = context.getResources().getString(stringRes,  args.toArray(new String[0]));
        } catch (Exception ignore) {
        }
        return message;
    }

    public final boolean equals(Object o) {
        return this == o
                || o instanceof StringWithStringArg
                && Intrinsics.areEqual(this.stringRes, ((StringWithStringArg) o).stringRes)
                && Intrinsics.areEqual(this.args, ((StringWithStringArg) o).args);
    }

    public final int hashCode() {
        int result = (this.stringRes == null ? 0 : this.stringRes.hashCode()) * 31;
        // args must be non-null, as both hashCode and resolve call it directly.
        return this.args.hashCode() + result;
    }

    public final String toString() {
        return "StringWithStringArg(stringRes=" + this.stringRes + ", args=" + this.args + ")";
    }

    // Bit 0 of mask set: stringRes falls back to null; args are always empty
    public StringWithStringArg(int mask, Integer stringRes) {
        // For example, mask 2 leaves bit 0 clear, so the given id is kept and paired with no
        // arguments.
        this((mask & 1) != 0 ? null : stringRes, EmptyList.INSTANCE);
    }
}
