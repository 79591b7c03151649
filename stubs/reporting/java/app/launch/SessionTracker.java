/* Stand-in for the execution tracker of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"):
 * it holds the current execution, null while none is running. */
package app.launch;

import sessionmodels.Execution;

public final class SessionTracker {
    public volatile Execution execution;
}
