package execmode;

import execution.CacheExecMode;
import execution.CacheExecModeCompanion;

/**
 * The crash cache's default execution mode, for the early-crash lifecycle (rallator).
 */
public final class CacheExecModes {
    private CacheExecModes() {
    }

    public static CacheExecMode get() {
        return CacheExecModeCompanion.defaultMode();
    }
}
