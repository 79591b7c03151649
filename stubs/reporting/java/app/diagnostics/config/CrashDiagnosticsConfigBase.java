/* Stand-in for the crash module's exit-info diagnostics settings type (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.diagnostics.config.CrashDiagnosticsConfig is the settings. */
package app.diagnostics.config;

public interface CrashDiagnosticsConfigBase {
}
