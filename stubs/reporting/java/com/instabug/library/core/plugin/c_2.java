/* Stand-in for the bug-report library's prompt-option order (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Orders by the option's order field. */
package com.instabug.library.core.plugin;

import java.util.Comparator;

public final class c_2 implements Comparator<d_2> {

    @Override
    public int compare(d_2 first, d_2 second) {
        return Integer.compare(first.a, second.a);
    }
}
