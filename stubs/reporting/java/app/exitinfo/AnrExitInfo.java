/* Stand-in for one recorded process exit of the ANR-v2 module (embedded reporting library, declared nowhere in the tree; see README
 * "Stand-ins"): its reason, time and importance, and the source of its trace: the platform's exit record (traceSource.exitInfo,
 * whose trace stream app.dispatch2.MultiRoleHandler.createAnrReport opens) as the providers.ValueProvider of kind 5 holds it. */
package app.exitinfo;

import providers.ValueProvider;

public class AnrExitInfo {
    public final int reason;
    public final long timestamp;
    public final int importance;
    public final TraceSource traceSource;

    public AnrExitInfo(int reason, long timestamp, int importance, ValueProvider traceSource) {
        this.reason = reason;
        this.timestamp = timestamp;
        this.importance = importance;
        this.traceSource = new TraceSource(traceSource);
    }

    @Override
    public String toString() {
        return "ExitInfo(timestamp=" + timestamp + ", reason=" + reason + ", importance=" + importance + ")";
    }

    /** The exit's trace source: the platform exit record (an ApplicationExitInfo) and the provider that opens its trace. */
    public static final class TraceSource {
        public final Object exitInfo;
        public final ValueProvider provider;

        public TraceSource(ValueProvider provider) {
            this.provider = provider;
            this.exitInfo = provider.value;
        }
    }
}
