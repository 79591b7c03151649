package execution;

/** The default mode, for the Java callers of CacheExecMode's companion. */
public final class CacheExecModeCompanion {
    private CacheExecModeCompanion() {
    }

    public static CacheExecMode defaultMode() {
        return app.execmode.ExecModeProvider.execMode();
    }
}
