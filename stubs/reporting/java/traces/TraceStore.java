/* Stand-in name for the APM trace logger of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). The full class is app.apm.logging.TraceStore. */
package traces;

public class TraceStore extends trace.TraceStore {
}
