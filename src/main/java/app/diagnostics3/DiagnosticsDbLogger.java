/*
 * Counts calls that report the path "DiagnosticsDbManager.kt" and, from the fifth such call on,
 * sets diagnosticsDbLimitReached on the shared BaseRealm instance. The count lives in a static
 * field shared by all callers.
 */
package app.diagnostics3;

import app.instabug.core.BaseRealm;

import kotlin.jvm.internal.Intrinsics;

public final class DiagnosticsDbLogger {
    public static final DiagnosticsDbLogger INSTANCE = new DiagnosticsDbLogger();
    public static int logCount;

    public static final void logIfDiagnosticsDb(String devicePath) {
        // Any other path, including null, leaves the counter unchanged.
        if (Intrinsics.areEqual(devicePath, "DiagnosticsDbManager.kt")) {
            int i = logCount + 1;
            logCount = i;
            // From the fifth matching call on, the flag is raised
            if (i >= 5) {
                // The counter keeps rising after five, so every later matching call sets the flag
                // again.
                BaseRealm.getInstance().diagnosticsDbLimitReached = true;
            }
        }
    }
}
