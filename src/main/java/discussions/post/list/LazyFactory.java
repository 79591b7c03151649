package discussions.post.list;

import app.media.ResourceLoader;
import app.ui.core.DateFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;

/**
 * Resolves one of PostListAdapter's dependencies from the adapter's Koin container: kind 0 the
 * ResourceLoader, any other kind the DateFormatter (as app.discussions2.LazyKoinProvider does for
 * the topic list). The adapter wraps each in a lazy, so each resolves once.
 */
public final class LazyFactory implements Function0 {
    public final PostListAdapter adapter;
    public final int kind;

    public LazyFactory(PostListAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return KoinComponent.DefaultImpls.getKoin(this.adapter).get(Reflection.getOrCreateKotlinClass(ResourceLoader.class), null, null);
            default:
                return KoinComponent.DefaultImpls.getKoin(this.adapter).get(Reflection.getOrCreateKotlinClass(DateFormatter.class), null, null);
        }
    }
}
