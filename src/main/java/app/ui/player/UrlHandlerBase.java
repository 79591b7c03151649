/*
 * Base for URL handlers: subclasses implement handle and open forwards to it. Each instance
 * carries scopeLazy, a synchronized lazy resolved only when first read, as ExternalUrlHandler does
 * for its logger.
 */
package app.ui.player;

import app.media.DependencyLookup;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import kotlin.LazyThreadSafetyMode;

public abstract class UrlHandlerBase implements KoinComponent {
    public final Object scopeLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLookup(17, this));

    public UrlHandlerBase() {
    }

    public abstract boolean handle(String uri);

    /** The name the web view clients call handle by. */
    public final boolean open(String uri) {
        return handle(uri);
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
