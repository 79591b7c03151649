package app.di;

import app.courselist.KoinProvider;

/**
 * KoinProvider under the name features.TaskDispatcher kind 10 uses: lazyValue is the same lazy
 * dependency as koinLazy (index 19 gives the app schedulers).
 */
public final class DependencyHolder extends KoinProvider {
    public final Object lazyValue;

    public DependencyHolder(int index) {
        super(index);
        this.lazyValue = koinLazy;
    }
}
