/* Stand-in for the bug-report library's invocation settings (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). service.registry.ServiceFactory 6 builds it with mode 1. */
package invocation;

public final class InvocationConfig {

    public final int mode;

    public InvocationConfig(int mode) {
        this.mode = mode;
    }
}
