package app.injection;

import app.dispatch.ProviderFactory;

import kotlin.jvm.functions.Function0;

/**
 * app.dispatch.ProviderFactory under the name the search results adapter uses: the same lazy
 * dependency lookup, kind picking what it resolves (20 and 23: the adapter's image loader,
 * app.media.ResourceLoader, from Koin's root scope).
 */
public final class ComponentInjector implements Function0 {
    private final ProviderFactory factory;

    public ComponentInjector(int kind, Object target) {
        this.factory = new ProviderFactory(kind, target);
    }

    @Override
    public Object invoke() {
        return this.factory.invoke();
    }
}
