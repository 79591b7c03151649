/* Stand-in for the APM merged provider class of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package app.core.handler;

public final class InstabugCoreHandler {
    public final int kind;

    public InstabugCoreHandler(int kind) {
        this.kind = kind;
    }
}
