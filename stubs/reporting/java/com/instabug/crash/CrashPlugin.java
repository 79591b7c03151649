/* Stand-in for the bug-report library's crash plugin (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Crash reporting is off: it subscribes to nothing. */
package com.instabug.crash;

import com.instabug.library.core.plugin.a_2;

public class CrashPlugin extends a_2 {

    public void subscribeOnSDKEvents() {
    }

    /** Core event to the crash plugin: crash reporting is off, so it acts on none. */
    public static void a(CrashPlugin plugin, Object event) {
    }

    /** Repro configuration to the crash plugin: crash reporting is off, so it keeps none. */
    public static void b(CrashPlugin plugin, com.instabug.library.o_2 configurations) {
    }
}
