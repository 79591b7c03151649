/* Stand-in for the client that trace sessions record to (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package tracing;

public interface TraceClient {
    void record(Object event);
}
