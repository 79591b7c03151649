/* Stand-in for the reporting library's cache store of lifecycle steps (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"), as app.dispatch2.MultiRoleHandler (kind 0) takes it from
 * app.services.ServiceRegistry: the latest steps in memory, the oldest dropped past the user-steps limit (steps.UserStepsStore.MAX_STEPS). */
package app.dispatch2;

import java.util.ArrayDeque;

public final class AppSettingsHolder implements app.sessions.SessionStoreComponent {
    private final ArrayDeque<Object> latest = new ArrayDeque<>();

    @Override
    public synchronized void publish(Object event) {
        latest.addLast(event);
        while (latest.size() > steps.UserStepsStore.MAX_STEPS) {
            latest.removeFirst();
        }
    }
}
