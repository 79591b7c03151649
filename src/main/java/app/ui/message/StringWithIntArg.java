/*
 * Holds a list of integer format arguments; equality compares only args, while the fixed resource
 * id is folded into the hash and shown by toString.
 */
package app.ui.message;

import java.util.List;

public final class StringWithIntArg {

    // String resource that args are formatted into
    private static final int STRING_RES = 2131886386;

    public final List args;

    public StringWithIntArg(
            List<Integer> args
    ) {
        this.args = args;
    }

    public final boolean equals(Object o) {
        return this == o || o instanceof StringWithIntArg && args.equals(((StringWithIntArg) o).args);
    }

    public final int hashCode() {
        // The sum may overflow and wrap, which is harmless for a hash.
        return args.hashCode()
                + 31 * STRING_RES;
    }

    public final String toString() {
        return "StringWithIntArg(stringRes=" + STRING_RES + ", args=" + this.args + ")";
    }
}
