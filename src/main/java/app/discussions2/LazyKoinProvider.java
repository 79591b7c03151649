/*
 * Supplies the value for each of the adapter's two lazy providers: invoke asks the adapter's Koin
 * instance for the requested class, and Kotlin's lazy calls it at most once per provider.
 */
package app.discussions2;

import kotlin.jvm.functions.Function0;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.media.ResourceLoader;
import app.ui.core.DateFormatter;

public final class LazyKoinProvider extends Lambda implements Function0 {
    // 0 resolves the ResourceLoader, any other value the DateFormatter.
    public final int kind;
    public final DiscussionTopicAdapter adapter;

    public LazyKoinProvider(DiscussionTopicAdapter discussionTopicAdapter, int i) {
        // super(0) gives the lambda an arity of zero, matching Function0.
        super(0);
        this.kind = i;
        this.adapter = discussionTopicAdapter;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Both lookups pass a null qualifier and null parameters, so Koin returns the
                // default definition for the class.
                return KoinComponent.DefaultImpls.getKoin(this.adapter).get(Reflection.getOrCreateKotlinClass(ResourceLoader.class), null, null);
            default:
                return KoinComponent.DefaultImpls.getKoin(this.adapter).get(Reflection.getOrCreateKotlinClass(DateFormatter.class), null, null);
        }
    }
}
