package injection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * Koin lookups of components written in Java: getScope is the container a KoinComponent uses by
 * default (the global one).
 */
public final class KoinExtensions {
    private KoinExtensions() {
    }

    public static Koin getScope(KoinComponent component) {
        return KoinComponent.DefaultImpls.getKoin(component);
    }

    /** The same as getScope (BadgeAdapter.getKoin). */
    public static Koin getKoinScope(KoinComponent component) {
        return getScope(component);
    }
}
