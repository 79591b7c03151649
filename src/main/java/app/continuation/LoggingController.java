/*
 * Holds the mutable counters and switches that LogStore and ScreenshotStore share when deciding
 * whether to store entries, and checks the aggregate size cap against the configured megabyte
 * limit.
 */
package app.continuation;

import kotlin.jvm.internal.Intrinsics;
import app.configurations.ReplayConfigurations;
import app.configurations.ReplayConfigurationsImpl;
import app.logging.SdkLogger;

public final class LoggingController {
    public final ReplayConfigurations configurations;
    public long screenshotBytes;
    public long sessionBytes;
    public int cooldownCount;
    public long aggregateBytes;
    /**
     * Starts at -1 so that LogStore's first cooldown check always opens a new window.
     */
    public long lastCooldownTime;
    public boolean enabled;

    public LoggingController(ReplayConfigurations configurations) {
        Intrinsics.checkNotNullParameter(configurations, "configurations");
        this.configurations = configurations;
        this.lastCooldownTime = -1L;
    }

    public final boolean isAggregateLimitReached() {
        boolean limitReached;
        long aggregate = this.aggregateBytes;
        ReplayConfigurationsImpl impl = (ReplayConfigurationsImpl) this.configurations;
        float maxAggregateMb = ((Number) impl.maxAggregateMbProp.getValue(ReplayConfigurationsImpl.properties[8], impl)).floatValue();
        float bytesPerKb = 1024L;
        // The cap is maxAggregateMb mebibytes rounded up, so 0.5 gives 524288 bytes; reaching the
        // cap, not only going past it, blocks storing.
        if (aggregate >= (long) (float) Math.ceil(maxAggregateMb * bytesPerKb * bytesPerKb)) {
            limitReached = true;
        } else {
            limitReached = false;
        }
        if (limitReached) {
            SdkLogger.log(2, "Logs/Screenshots storing blocked (Max aggregate reached)", "IBG-SR");
        }
        return limitReached;
    }
}
