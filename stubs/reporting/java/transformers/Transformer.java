/* Stand-in for the APM's tracer factory type (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): makes a tracer for the value given (TraceRequestFactory: a web-view trace for a Long id). */
package transformers;

public interface Transformer {
    Object createTracer(Object obj);
}
