package app.torbelio;

import app.runtime.LambdaBase;
import kotlin.jvm.internal.Reflection;

import app.functions.ActionCallback;

import app.core.util.DownloadQueueCleaner;
import app.ui.core.Sentinel;
import app.media.HtmlContentBuilder;

/**
 * Deferred dependency lookup for the fragment. Kind 0 resolves HtmlContentBuilder and any other
 * kind resolves Sentinel. Every resolve call queries the Koin instance again.
 */
public final class LazyDependency extends LambdaBase implements ActionCallback {
    public final int kind;
    public final TorbeLioFragment koin;

    public LazyDependency(TorbeLioFragment koinScope, int i) {
        super(0);
        this.kind = i;
        this.koin = koinScope;
    }

    @Override
    public final Object resolve() {
        TorbeLioFragment koinScope = this.koin;
        switch (this.kind) {
            case 0:
                return DownloadQueueCleaner.getKoinInstance(koinScope).get(null, null, Reflection.factory.getOrCreateKotlinClass(HtmlContentBuilder.class));
            default:
                return DownloadQueueCleaner.getKoinInstance(koinScope).get(null, null, Reflection.factory.getOrCreateKotlinClass(Sentinel.class));
        }
    }
}
