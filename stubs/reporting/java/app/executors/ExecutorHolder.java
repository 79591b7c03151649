/* Stand-in for the captors' executor holder of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * Each captor gets its executor from factory under "<name>CaptorExecutor" (DependencyLookup kind 13). The tree names no captor
 * constants (nothing builds kind 13), so none are declared here. */
package app.executors;

/** The reporting library's captors, each with its own named executor. */
public enum ExecutorHolder {
    ;

    public final ExecutorFactory factory = ExecutorFactory.INSTANCE;
}
