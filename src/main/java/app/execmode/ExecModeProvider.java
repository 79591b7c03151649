package app.execmode;

import execution.CacheExecMode;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The crash cache's default execution mode, made once on first use. */
public final class ExecModeProvider {
    public static final Lazy lazyExecMode = LazyKt.lazy(() -> new CacheExecMode("crash-cache-executor"));

    private ExecModeProvider() {
    }

    public static CacheExecMode execMode() {
        return (CacheExecMode) lazyExecMode.getValue();
    }
}
