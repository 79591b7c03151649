package app.nonfatal.settings;

/**
 * The reporting library's non-fatal settings, as app.diagnostics3.NonFatalCleaner keeps them.
 * The cleaner reads none of them.
 */
public class NonFatalSettings {
}
