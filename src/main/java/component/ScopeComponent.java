package component;

import org.koin.core.component.KoinComponent;

/**
 * A list adapter that looks its services up in Koin (the message-send recipients adapter's
 * lazily made image loader); getKoin is the global container.
 */
public interface ScopeComponent extends KoinComponent {
}
