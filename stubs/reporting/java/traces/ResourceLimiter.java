/* Stand-in for the APM web-view traces limiter (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the traces handler and the clock it counts against. */
package traces;

import clocks.Clock;

public final class ResourceLimiter {
    public final Object handler;
    public final Clock clock;

    public ResourceLimiter(Object handler, Clock clock) {
        this.handler = handler;
        this.clock = clock;
    }
}
