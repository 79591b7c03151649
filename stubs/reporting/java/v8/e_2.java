/* Stand-in for the reporting library's query-argument helper under a mangled name (core of the embedded reporting
 * library, declared nowhere in the tree; see README "Stand-ins"): a(args) gives the selection arguments as strings. */
package v8;

import java.util.List;

public final class e_2 {
    private e_2() {
    }

    /** The arguments as a String array, or null for no arguments. */
    public static String[] a(List args) {
        if (args == null) {
            return null;
        }
        String[] strings = new String[args.size()];
        for (int i = 0; i < strings.length; i++) {
            Object arg = args.get(i);
            strings[i] = arg == null ? null : String.valueOf(arg);
        }
        return strings;
    }
}
