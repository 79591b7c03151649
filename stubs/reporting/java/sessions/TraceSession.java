/* Stand-in for a trace session (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the events recorded in it. */
package sessions;

public interface TraceSession {
    void record(Object event);
}
