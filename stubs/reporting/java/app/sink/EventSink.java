/* Stand-in for the reporting library's lifecycle step sink (declared nowhere in the tree; see README "Stand-ins"): what takes the steps that app.monitoring.DataRetrievalTask records. */
package app.sink;

public interface EventSink {
    void publish(Object event);
}
