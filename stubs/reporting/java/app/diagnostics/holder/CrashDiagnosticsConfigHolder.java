/* Stand-in for the crash module's exit-info diagnostics settings holder (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): instance gives the one shared app.diagnostics.config.CrashDiagnosticsConfig, made on first use. */
package app.diagnostics.holder;

import app.diagnostics.config.CrashDiagnosticsConfig;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CrashDiagnosticsConfigHolder {
    public static final Lazy instance = LazyKt.lazy(CrashDiagnosticsConfig::new);

    private CrashDiagnosticsConfigHolder() {
    }
}
