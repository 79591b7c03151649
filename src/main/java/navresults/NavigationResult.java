package navresults;

import access.AccessStatus;

import kotlin.jvm.functions.Function0;

/**
 * An access status with the navigation it allows (TaggedCallback kind 2 reads them as status and
 * pending); course2.UnitNavigationResult is one.
 */
public abstract class NavigationResult {
    public final AccessStatus status;
    public final PendingNavigation pending;

    protected NavigationResult(AccessStatus status, Function0 navigate) {
        this.status = status;
        this.pending = new PendingNavigation(navigate);
    }
}
