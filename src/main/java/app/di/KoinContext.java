package app.di;

import app.content.ContentValuesBuilder;

/**
 * The dependencies container (the second Koin application MainApplication starts, beside the
 * global one; also dependencies.AppDependencies.koinApplication). Set by MainApplication when it
 * starts that container; KoinProvider reads it for the indices that do not use the global one.
 */
public final class KoinContext {
    public static ContentValuesBuilder koinInstance;

    private KoinContext() {
    }
}
