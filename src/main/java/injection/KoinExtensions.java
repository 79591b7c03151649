package injection;

import access.AccessAllowed;
import access.AccessStatus;
import app.html.ResultWrapper;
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

    /**
     * The unit page's access result (UnitStyleFunction.responseMapper, after
     * UnitLoader.loadUnitWithAccess): no value when the unit may be opened, else the status that
     * keeps it closed, in the same wrapper errorMapper puts a failure in.
     */
    public static ResultWrapper mapStatus(AccessStatus status) {
        return new ResultWrapper(status instanceof AccessAllowed ? null : status);
    }

    /** The same as getScope (BadgeAdapter.getKoin). */
    public static Koin getKoinScope(KoinComponent component) {
        return getScope(component);
    }
}
