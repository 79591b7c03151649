/* Stand-in for the bug-report library's APM plugin (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). APM is off: it measures, keeps and sends nothing. */
package com.instabug.apm;

import com.instabug.library.core.plugin.a_2;

public class APMPlugin extends a_2 {

    public static final Object lock = new Object();

    public Object sessionHandler;

    public final ApmLogger apmLogger = new ApmLogger();

    public static void b() {
    }

    public void stopRunningMetrics() {
    }

    public void endSession() {
    }

    public void purgeData() {
    }
}
