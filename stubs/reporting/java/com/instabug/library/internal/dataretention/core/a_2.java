/* Stand-in for the bug-report library's disposal policy (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). The limits come from the library's configuration, which the tree does not hold: with none configured, LOGS neither disposes of everything (c) nor has an age limit (b), so no log file expires. */
package com.instabug.library.internal.dataretention.core;

public final class a_2 {
    public static final a_2 LOGS = new a_2(false, Long.MAX_VALUE);

    private final boolean disposeAll;
    private final long maxAgeMillis;

    public a_2(boolean disposeAll, long maxAgeMillis) {
        this.disposeAll = disposeAll;
        this.maxAgeMillis = maxAgeMillis;
    }

    /** The age, in milliseconds, past which a file is disposed of. */
    public long b() {
        return maxAgeMillis;
    }

    /** True when every file is disposed of, whatever its age. */
    public boolean c() {
        return disposeAll;
    }
}
