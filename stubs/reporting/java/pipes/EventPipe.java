/* Stand-in for the bug-report library's event pipe (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). service.registry.ServiceFactory 5 builds it with kind 3. */
package pipes;

public final class EventPipe {

    public final int kind;

    public EventPipe(int kind) {
        this.kind = kind;
    }
}
