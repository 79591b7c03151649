/* Stand-in for the background thread factory of the embedded reporting library (declared nowhere in the tree; see README
 * "Stand-ins"): its name (a), which the threads it makes carry; SwitchingRunnable kind 15 runs a command on such a thread at
 * background priority. */
package com.instabug.library.util.threading;

public final class d_2 {
    public final String a;

    public d_2(String name) {
        this.a = name;
    }
}
