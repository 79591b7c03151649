/* Stand-in name for the APM trace manager of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"): app.apm.manager.TraceManager, which extends it, holds it all. */
package tracing;

public abstract class TraceManager {
}
