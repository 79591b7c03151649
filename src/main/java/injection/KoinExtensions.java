package injection;

import access.AccessAllowed;
import access.AccessStatus;
import app.html.ResultWrapper;

/**
 * Helpers for Java callers: the unit page's access result.
 */
public final class KoinExtensions {
    private KoinExtensions() {
    }

    /**
     * The unit page's access result (UnitStyleFunction.responseMapper, after
     * UnitLoader.loadUnitWithAccess): no value when the unit may be opened, else the status that
     * keeps it closed, in the same wrapper errorMapper puts a failure in.
     */
    public static ResultWrapper mapStatus(AccessStatus status) {
        return new ResultWrapper(status instanceof AccessAllowed ? null : status);
    }
}
