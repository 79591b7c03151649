/* Stand-in for the APM module's empty time provider (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): fills a stage that was not captured; it holds no time (0), and app.core.SdkComponent.buildAppStartTiming recognises it by its type. */
package timeproviders;

import clock.TimeProvider;

public class NoOpTimeProvider implements TimeProvider {
    public final int kind;

    public NoOpTimeProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public long getTimestamp() {
        return 0L;
    }

    @Override
    public long getNanoTime() {
        return 0L;
    }
}
