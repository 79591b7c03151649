/* Stand-in for the bug-report library's request dispatcher (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). service.registry.ServiceFactory 9 builds one for the session-replay sync manager. */
package dispatch;

public final class TaskDispatcher {

    public Object extra;

    public TaskDispatcher() {
    }
}
