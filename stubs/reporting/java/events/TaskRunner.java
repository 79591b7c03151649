/* Stand-in for part of the embedded reporting library's core (declared nowhere in the tree; see README "Stand-ins").
 * The service app.factory.ServiceFactory kind 4 builds from the thread manager and the data hub; nothing in the tree
 * calls it yet. */
package events;

import com.instabug.library.util.threading.k_2;
import player.HubAdapter;

public final class TaskRunner {
    public final k_2 threadManager;
    public final HubAdapter hub;

    public TaskRunner(k_2 threadManager, HubAdapter hub) {
        this.threadManager = threadManager;
        this.hub = hub;
    }
}
