package app.diagnostics.hang;

import app.repro.ReproConfig;

/**
 * Marks hang settings. It adds no members beyond ReproConfig.
 */
public interface HangConfig extends ReproConfig {
}
