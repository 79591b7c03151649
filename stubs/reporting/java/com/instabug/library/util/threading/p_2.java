/* Stand-in for a worker of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"): c is the thread
 * running its current command, null between commands (SwitchingRunnable kind 16 sets it around each command). */
package com.instabug.library.util.threading;

public final class p_2 {
    public volatile Thread c;
}
