/* Stand-in for the reporting library's timing configuration (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the factor its limits and timeouts are scaled by; 1 (unscaled) until the SDK sets another. */
package timing;

public final class TimingConfig {

    private static final TimingConfig INSTANCE = new TimingConfig();

    public volatile float multiplier = 1f;

    public static TimingConfig getInstance() {
        return INSTANCE;
    }
}
