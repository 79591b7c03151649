package navigation;

import access.AccessStatus;

import navtargets.Destination;

/**
 * The outcome of a navigation request (TaggedCallback kind 2): the access status and where the navigation leads.
 */
public final class NavigationDecision {

    public final AccessStatus status;
    public final Destination destination;

    public NavigationDecision(AccessStatus status, Destination destination) {
        this.status = status;
        this.destination = destination;
    }
}
