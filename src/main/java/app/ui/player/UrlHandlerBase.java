package app.ui.player;

import app.media.DependencyLookup;
import container.KoinScope;
import component.KoinComponent;
import injection.KoinExtensions;

import kotlin.LazyThreadSafetyMode;

/**
 * Base for URL handlers; handle returns true only when the URI was acted on. scopeLazy supplies
 * the Logger2 used for logging.
 */
public abstract class UrlHandlerBase implements KoinComponent {
    public final Object scopeLazy = android.support.v4.media.session.b_2.z(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLookup(17, this));

    public UrlHandlerBase() {
    }

    public abstract boolean handle(String uri);

    @Override
    public final KoinScope getKoin() {
        return KoinExtensions.koinOf(this);
    }
}
