/* Stand-in for part of the embedded reporting library's core (declared nowhere in the tree; see README "Stand-ins").
 * The data hub (datahub.HubHolder) as app.factory.ServiceFactory kind 4 hands it to events.TaskRunner. */
package player;

import datahub.HubHolder;

public final class HubAdapter {
    public final HubHolder hub;

    public HubAdapter(HubHolder hub) {
        this.hub = hub;
    }
}
